/*
 * Turns the profile's sportivity text into an optional details entry, returning null when the text
 * is blank.
 */
package valnotor

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import common.CommonResources
import strings.MatchProfileStrings

internal class SportivityFactory(private val translator: Translator) {

    /**
     * The text is placed into the entry untouched, and the label comes from the translator on
     * every call.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.BaseValnoTorItem? {
        val sportivity = matchProfile.valnoTor.sportivity

        return if (sportivity.isNotBlank()) {
            MatchProfileElement.ValnoTorItem.BaseValnoTorItem(
                icon = CommonResources.sportivityIcon,
                label = translator.getTranslation(MatchProfileStrings.sportivityLabel),
                value = sportivity
            )
        } else {
            null
        }
    }
}
