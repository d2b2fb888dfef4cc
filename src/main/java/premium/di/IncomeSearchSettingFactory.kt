/*
 * Builds the income row of the search settings from the entity's optional income. It shows the
 * selection label in either case and picks the item type from the user's premium status.
 */
package premium.di

import common.CommonResources
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import searchsettingsres.SearchSettingsDescriptionRes
import searchsettingsres.SearchSettingsTitleRes
import searchsettings.ui.SelectionLabelFormatter

class IncomeSearchSettingFactory(
    private val labelFactory: SelectionLabelFormatter,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) : SearchSettingsMapper {

    override fun map(from: SearchSettingsEntity): SearchSettingsItem {
        val titleRes = SearchSettingsTitleRes.income
        // A missing income gives an empty selection list; otherwise the list holds just its string
        // resource.
        val selectIds = from.income?.let { listOf(it.stringRes) } ?: listOf()

        val searchSettings = labelFactory.getSelectionLabel(titleRes, selectIds)

        val iconRes = CommonResources.euro
        val descriptionRes = SearchSettingsDescriptionRes.income

        // The premium check runs on every map call. Non-members get a premium item carrying the
        // income paywall origin, and members get a plain item.
        val content = if (!isUserPremiumMemberUseCase()) {
            SearchSettingsItem.PremiumSearchSettingsItem(titleRes, descriptionRes, searchSettings, iconRes, PaywallOrigin.SearchSettingsIncome)
        } else {
            SearchSettingsItem.SimpleSearchSettingsItem(titleRes, descriptionRes, searchSettings, iconRes)
        }
        return content
    }
}
