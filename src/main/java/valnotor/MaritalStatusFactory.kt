/*
 * Produces the optional marital status entry, passing the stored text through unchanged beside a
 * translated label and icon.
 */
package valnotor

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import common.CommonResources
import strings.MatchProfileStrings

internal class MaritalStatusFactory(private val translator: Translator) {
    fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.BaseValnoTorItem? {
        // The text is read from the maritialStatus field and is non-null here, since isNotBlank is
        // called on it directly.
        val maritalStatus = matchProfile.valnoTor.maritialStatus
        // Blank marital status yields null, so ValnoTorFactory drops the entry instead of showing
        // an empty value.
        return if (maritalStatus.isNotBlank()) {
            MatchProfileElement.ValnoTorItem.BaseValnoTorItem(
                icon = CommonResources.maritalStatusIcon,
                label = translator.getTranslation(MatchProfileStrings.maritalStatusLabel),
                value = maritalStatus
            )
        } else {
            null
        }
    }
}
