/*
 * User actions on the attribute selection screen: picking an attribute, going back or opening the
 * suggestion.
 */
package de.bravivan.diversity.view.model

import de.bravivan.diversity.domain.model.DiversityQuameTra

sealed interface SelectQuameTraScreenUiEvent {
    data class OnQuameTraClick(val selectedQuameTra: DiversityQuameTra) : SelectQuameTraScreenUiEvent

    data object OnNavigateBack : SelectQuameTraScreenUiEvent

    data object OnOpenSuggestion : SelectQuameTraScreenUiEvent
}
