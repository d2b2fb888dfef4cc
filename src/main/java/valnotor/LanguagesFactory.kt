/*
 * Wraps the profile's languages text in an optional details entry with a translated label. Blank
 * text yields null so the row is dropped.
 */
package valnotor

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import common.CommonResources
import strings.MatchProfileStrings

internal class LanguagesFactory(private val translator: Translator) {
    fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.BaseValnoTorItem? {
        val languages = matchProfile.valnoTor.languages

        // Whitespace-only text counts as blank here, so such a value never reaches the UI.
        return if (languages.isNotBlank()) {
            MatchProfileElement.ValnoTorItem.BaseValnoTorItem(
                icon = CommonResources.languagesIcon,
                label = translator.getTranslation(MatchProfileStrings.languagesLabel),
                value = languages
            )
        } else {
            null
        }
    }
}
