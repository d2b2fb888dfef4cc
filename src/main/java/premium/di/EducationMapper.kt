/*
 * Builds the education settings item. The label comes from the shared formatter, and it becomes a
 * paywalled item when the user is not a premium member.
 */
package premium.di

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import designsystem.R as DesignR
import searchsettings.ui.SelectionLabelFormatter
import searchsettingsres.R

class EducationMapper(
    private val labelFactory: SelectionLabelFormatter,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) : SearchSettingsMapper {

    override fun map(from: SearchSettingsEntity): SearchSettingsItem {
        val itemId = searchsettings.R.id.education
        // The entity's education is non-null here, so the list always has exactly one entry.
        val educationRes = listOf(from.education.stringRes)
        val label = labelFactory.getSelectionLabel(itemId, educationRes)
        val iconRes = DesignR.drawable.ic_brush_studybook
        val titleRes = R.string.search_settings_title_education

        // The premium check runs on every map call, so the item type follows the current
        // membership. Non-members get the same label plus the education paywall origin.
        return if (!isUserPremiumMemberUseCase()) {
            SearchSettingsItem.PremiumSearchSettingsItem(
                itemId,
                titleRes,
                label,
                iconRes,
                PaywallOrigin.SearchSettingsEducation
            )
        } else {
            SearchSettingsItem.SimpleSearchSettingsItem(itemId, titleRes, label, iconRes)
        }
    }
}
