/*
 * Builds the smoking settings item from every selected smoking value. It puts the item behind a
 * paywall only when the smoking premium toggle is on and the user is not a premium member.
 */
package premium.di

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.featuretoggle.SmokingPremiumToggle
import de.bravivan.searchsettings.core.view.model.SearchSettingsItem
import designsystem.R as DesignR
import kotlinx.coroutines.runBlocking
import searchsettings.ui.SelectionLabelFormatter
import searchsettingsres.R

class SmokingSearchSettingsMapper(
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
    private val itemLabelFactory: SelectionLabelFormatter,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase
) : SearchSettingsMapper {

    override fun map(from: SearchSettingsEntity): SearchSettingsItem? {
        val itemId = searchsettings.R.id.smoking
        val titleRes = R.string.search_settings_title_smoking
        val iconRes = DesignR.drawable.ic_smoking
        // Smoking holds several values, and each is mapped to its string resource for the label.
        val selectionLabel = itemLabelFactory.getSelectionLabel(itemId, from.smoking.map { it.stringRes })

        return if (showSmokingPremiumBarrier) {
            SearchSettingsItem.PremiumSearchSettingsItem(itemId, titleRes, selectionLabel, iconRes, PaywallOrigin.SearchSettingsSmoking)
        } else {
            SearchSettingsItem.SimpleSearchSettingsItem(itemId, titleRes, selectionLabel, iconRes)
        }
    }

    /**
     * Recomputed on every read, so both the toggle and the membership are checked again for each
     * map call.
     */
    private val showSmokingPremiumBarrier: Boolean
        get() {
            // The toggle check is a suspend call, so runBlocking blocks the calling thread until
            // it returns.
            val isSmokingPremiumToggleActive = runBlocking { isFeatureEnabledUseCase(SmokingPremiumToggle) }
            return isSmokingPremiumToggleActive && !isUserPremiumMemberUseCase()
        }
}
