/*
 * Lists the requests the search settings screen hands to its navigator, as a sealed hierarchy, so
 * a when over it can cover every case. Objects mark requests with no data, such as the
 * confirmations and the help page. Data classes carry the current value that seeds a dialog or
 * destination. SearchSettingsNavigatorImpl turns each request into a dialog, a navigation step, a
 * paywall launch or a fragment result.
 */
package app.searchsettings.navigation

import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.app.searchsettings.model.ChildDesire
import de.bravivan.messenger.app.searchsettings.model.Children
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.messenger.app.searchsettings.model.EducationSetting
import de.bravivan.messenger.app.searchsettings.model.Income
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.Smoker

sealed class SearchSettingsAction {
    object ConfirmDiscard : SearchSettingsAction()
    object ConfirmExit : SearchSettingsAction()
    /**
     * The flag ends up in the result bundle under the key settingsChanged.
     */
    data class FinishWithSuccess(val searchSettingsChanged: Boolean) : SearchSettingsAction()
    data class OpenSmokingDialog(val smoking: List<Smoker>) : SearchSettingsAction()
    data class OpenChildrenDialog(val children: Children) : SearchSettingsAction()
    data class OpenChildDesireDialog(val childDesire: ChildDesire) : SearchSettingsAction()
    data class OpenEducationDialog(val education: EducationSetting) : SearchSettingsAction()
    data class OpenReligionDialog(val searchSettings: SearchSettingsEntity) : SearchSettingsAction()
    data class OpenIncomeDialog(val income: Income) : SearchSettingsAction()
    data class OpenPaywall(val paywallOrigin: PaywallOrigin) : SearchSettingsAction()
    data class OpenEthnicityDialog(val searchSettings: SearchSettingsEntity) : SearchSettingsAction()
    data class OpenLocationSettings(val distanceSearch: DistanceSearch) : SearchSettingsAction()
    object OpenPreferencesHelp : SearchSettingsAction()
}
