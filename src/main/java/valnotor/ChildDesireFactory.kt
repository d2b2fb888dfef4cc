/*
 * Turns the profile's child desire text into an optional details entry with a translated label. It
 * returns null when the text is blank, so the aggregating factory leaves the row out.
 */
package valnotor

import common.CommonResources
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import strings.MatchProfileStrings

internal class ChildDesireFactory(private val translator: Translator) {
    /**
     * The stored text is used as the value unchanged, and only the label goes through the
     * translator.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.BaseValnoTorItem? {
        val childDesire = matchProfile.valnoTor.childDesire

        return if (childDesire.isNotBlank()) {
            MatchProfileElement.ValnoTorItem.BaseValnoTorItem(
                icon = CommonResources.childDesireIcon,
                label = translator.getTranslation(MatchProfileStrings.childDesireLabel),
                value = childDesire
            )
        } else {
            null
        }
    }
}
