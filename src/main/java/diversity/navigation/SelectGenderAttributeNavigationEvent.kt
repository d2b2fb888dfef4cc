/*
 * Defines the two ways out of the gender attribute selection; SelectQuameTraNavigatorImpl handles
 * both.
 */
package diversity.navigation

import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.domain.model.DiversityQuameTra

sealed interface SelectGenderAttributeNavigationEvent {
    /**
     * Leaves the selection with the attribute chosen, or the one given at the start.
     */
    data class NavigateBack(val initialOrSelectedQuameTra: DiversityQuameTra?) : SelectGenderAttributeNavigationEvent

    /**
     * The navigator passes [origin] on as the suggestion screen's argument.
     */
    data class OpenSuggestion(val origin: Origin) : SelectGenderAttributeNavigationEvent
}
