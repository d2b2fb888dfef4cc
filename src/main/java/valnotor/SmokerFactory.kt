/*
 * Builds the optional smoker entry from the profile's smoker text and a translated label. It
 * returns null on blank text.
 */
package valnotor

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import common.CommonResources
import strings.MatchProfileStrings

internal class SmokerFactory(private val translator: Translator) {
    /**
     * Null means ValnoTorFactory's filterNotNull removes the row, leaving no gap in the list.
     */
    fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.BaseValnoTorItem? {
        val smoker = matchProfile.valnoTor.smoker

        return if (smoker.isNotBlank()) {
            MatchProfileElement.ValnoTorItem.BaseValnoTorItem(
                icon = CommonResources.smokerIcon,
                label = translator.getTranslation(MatchProfileStrings.smokerLabel),
                value = smoker
            )
        } else {
            null
        }
    }
}
