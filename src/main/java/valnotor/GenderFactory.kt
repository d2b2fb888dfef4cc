/*
 * Produces the optional gender entry for the details list. Nothing is shown unless the diversity
 * feature toggle is enabled. When it is on, the value comes from one of two profile fields in
 * priority order. Both branches share one item builder so icon and label stay identical.
 */
package valnotor

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.diversity.contract.domain.model.IsDiversityEnabledToggle
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import common.CommonResources
import strings.MatchProfileStrings

internal class GenderFactory(
    private val translator: Translator,
    private val isFeatureEnabled: IsFeatureEnabledUseCase
) {
    suspend fun create(matchProfile: MatchProfile): MatchProfileElement.ValnoTorItem.BaseValnoTorItem? {
        // When the toggle is off, the entry is suppressed even if both fields hold text, and the
        // profile is not read at all.
        return if (isFeatureEnabled(IsDiversityEnabledToggle)) {
            // quameTra wins when it has visible text; otherwise userGender is tried. Null
            // or blank in both yields null.
            matchProfile.valnoTor.quameTra.takeIf { it?.isNotBlank() == true }?.let {
                createItem(it)
            } ?: matchProfile.valnoTor.userGender.takeIf { it?.isNotBlank() == true }?.let {
                createItem(it)
            }
        } else {
            null
        }
    }

    /**
     * Translates the label on each call. Only non-blank text reaches here because both callers
     * filter first.
     */
    private fun createItem(gender: String) =
        MatchProfileElement.ValnoTorItem.BaseValnoTorItem(
            icon = CommonResources.genderIcon,
            label = translator.getTranslation(MatchProfileStrings.genderLabel),
            value = gender
        )
}
