/*
 * Wraps the profile's pets text in an optional details entry, returning null when the text is
 * blank.
 */
package valnotor

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import common.CommonResources
import strings.MatchProfileStrings

internal class PetsFactory(private val translator: Translator) {
    /**
     * Only the label is translated, and the pets value is shown exactly as stored.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.BaseValnoTorItem? {
        val pets = matchProfile.valnoTor.pets
        return if (pets.isNotBlank()) {
            MatchProfileElement.ValnoTorItem.BaseValnoTorItem(
                icon = CommonResources.petsIcon,
                label = translator.getTranslation(MatchProfileStrings.petsLabel),
                value = pets
            )
        } else {
            null
        }
    }
}
