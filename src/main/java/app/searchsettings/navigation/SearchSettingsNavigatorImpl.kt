/*
 * Carries out SearchSettingsAction requests for the search settings screen. handle sends each
 * action to one private method. Each dialog method builds a dialog from
 * SearchSettingsDialogFactory, seeded with the current value. Its callback wraps the chosen value
 * in a SearchSettingsUiEvent for onUiEvent, so edits go back to the caller as events and are not
 * stored here. The remaining methods use navController, parentFragmentManager or an Intent from
 * PaywallBuilder.
 */
package app.searchsettings.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import navigation.navigateTo
import androidx.navigation.NavController
import bundle.BundleProvider
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.app.searchsettings.model.ChildDesire
import de.bravivan.messenger.app.searchsettings.model.Children
import de.bravivan.searchsettings.core.domain.model.DistanceSearch
import de.bravivan.messenger.app.searchsettings.model.EducationSetting
import de.bravivan.messenger.app.searchsettings.model.Income
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.domain.model.Smoker
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import paywall.PaywallBuilder
import searchsettings.directions.SearchSettingsDirections
import searchsettings.ui.SearchSettingsDialogFactory

/**
 * activity serves as the Context for most dialogs and also as the host that starts the paywall and
 * dispatches back presses.
 */
internal class SearchSettingsNavigatorImpl(
    private val activity: FragmentActivity,
    private val baseSearchSettingsDialogFactory: SearchSettingsDialogFactory,
    private val bundleProvider: BundleProvider,
    private val navController: NavController,
    private val parentFragmentManager: FragmentManager,
    private val paywallBuilder: PaywallBuilder
) : SearchSettingsNavigator {

    /**
     * Only the dialog branches get onUiEvent, because only their callbacks produce edited values.
     * The when covers every subclass of the sealed class, so a new action needs its own branch
     * here.
     */
    override suspend fun handle(action: SearchSettingsAction, onUiEvent: (SearchSettingsUiEvent) -> Unit) {
        when (action) {
            SearchSettingsAction.ConfirmDiscard -> openDiscardDialog()
            is SearchSettingsAction.FinishWithSuccess -> finishWithResult(searchSettingsChanged = action.searchSettingsChanged)
            is SearchSettingsAction.ConfirmExit -> openExitDialog()
            is SearchSettingsAction.OpenPreferencesHelp -> openPreferencesHelp()
            is SearchSettingsAction.OpenLocationSettings -> openLocationSettings(distanceSearch = action.distanceSearch)
            is SearchSettingsAction.OpenSmokingDialog -> openSmokingDialog(smoking = action.smoking, onUiEvent = onUiEvent)
            is SearchSettingsAction.OpenChildrenDialog -> openChildrenDialog(children = action.children, onUiEvent = onUiEvent)
            is SearchSettingsAction.OpenChildDesireDialog -> openChildDesireDialog(childDesire = action.childDesire, onUiEvent = onUiEvent)
            is SearchSettingsAction.OpenEducationDialog -> openEducationDialog(education = action.education, onUiEvent = onUiEvent)
            is SearchSettingsAction.OpenIncomeDialog -> openIncomeDialog(income = action.income, onUiEvent = onUiEvent)
            is SearchSettingsAction.OpenPaywall -> openPaywall(paywallOrigin = action.paywallOrigin)
            is SearchSettingsAction.OpenEthnicityDialog -> openEthnicityDialog(searchSettings = action.searchSettings, onUiEvent = onUiEvent, context = activity)
            is SearchSettingsAction.OpenReligionDialog -> openReligionDialog(searchSettings = action.searchSettings, onUiEvent = onUiEvent, context = activity)
        }
    }

    private fun openPreferencesHelp() {
        navController.navigateTo(SearchSettingsDirections.toPreferencesHelp())
    }

    /**
     * Ends the screen with a result. For example, FinishWithSuccess(true) posts a bundle holding
     * settingsChanged = true under the key searchSettingsResult, then pops the back stack.
     */
    private fun finishWithResult(searchSettingsChanged: Boolean) {
        bundleProvider.provide().apply { putBoolean("settingsChanged", searchSettingsChanged) }.run {
            // The result is set before the pop, so it is already held by the fragment manager when
            // this destination leaves.
            parentFragmentManager.setFragmentResult("searchSettingsResult", this)
            navController.popBackStack()
        }
    }

    private fun openLocationSettings(distanceSearch: DistanceSearch) {
        navController.navigateTo(SearchSettingsDirections.toLocationSettings(distanceSearch))
    }

    /**
     * The lambda forwards the dialog's chosen value as ChildDesireUpdated. The dialog methods
     * below follow the same pattern, each with its own event type.
     */
    private fun openChildDesireDialog(childDesire: ChildDesire, onUiEvent: (SearchSettingsUiEvent) -> Unit) {
        baseSearchSettingsDialogFactory.childDesireDialog(activity, childDesire) { newChildDesire ->
            onUiEvent(SearchSettingsUiEvent.ChildDesireUpdated(newChildDesire))
        }.show()
    }

    private fun openChildrenDialog(children: Children, onUiEvent: (SearchSettingsUiEvent) -> Unit) {
        baseSearchSettingsDialogFactory.childrenDialog(activity, children) { newChildren ->
            onUiEvent(SearchSettingsUiEvent.ChildrenUpdated(newChildren))
        }.show()
    }

    private fun openEducationDialog(education: EducationSetting, onUiEvent: (SearchSettingsUiEvent) -> Unit) {
        baseSearchSettingsDialogFactory.educationDialog(activity, education) { newEducation ->
            onUiEvent(SearchSettingsUiEvent.EducationUpdated(newEducation))
        }.show()
    }

    private fun openIncomeDialog(income: Income, onUiEvent: (SearchSettingsUiEvent) -> Unit) {
        baseSearchSettingsDialogFactory.incomeDialog(activity, income) { newIncome ->
            onUiEvent(SearchSettingsUiEvent.IncomeUpdated(newIncome))
        }.show()
    }

    private fun openSmokingDialog(smoking: List<Smoker>, onUiEvent: (SearchSettingsUiEvent) -> Unit) {
        baseSearchSettingsDialogFactory.smokerDialog(activity, smoking) { newSmoker ->
            onUiEvent(SearchSettingsUiEvent.SmokingUpdated(newSmoker))
        }.show()
    }

    /**
     * Gets the whole settings entity but passes only its religions list to the dialog. It uses the
     * context argument, which handle fills with activity.
     */
    private fun openReligionDialog(
        searchSettings: SearchSettingsEntity,
        context: Context,
        onUiEvent: (SearchSettingsUiEvent) -> Unit
    ) {
        baseSearchSettingsDialogFactory.religionDialog(context, searchSettings.religions) { religions ->
            onUiEvent(SearchSettingsUiEvent.ReligionsUpdated(religions))
        }.show()
    }

    /**
     * Same shape as openReligionDialog: it reads only the ethnicities list and reports the new
     * selection as EthnicitiesUpdated.
     */
    private fun openEthnicityDialog(
        searchSettings: SearchSettingsEntity,
        context: Context,
        onUiEvent: (SearchSettingsUiEvent) -> Unit
    ) {
        baseSearchSettingsDialogFactory.ethnicityDialog(context, searchSettings.ethnicities) { ethnicities ->
            onUiEvent(SearchSettingsUiEvent.EthnicitiesUpdated(ethnicities))
        }.show()
    }

    /**
     * When PaywallBuilder returns null, no activity is started and nothing else happens. Otherwise
     * the returned Intent is launched from activity.
     */
    private suspend fun openPaywall(paywallOrigin: PaywallOrigin) {
        paywallBuilder.build(activity, paywallOrigin)?.also { intent -> activity.startActivity(intent) }
    }

    /**
     * Confirming pops the back stack without setting a fragment result, unlike finishWithResult.
     */
    private fun openDiscardDialog() {
        baseSearchSettingsDialogFactory.messageDialog(activity) {
            navController.popBackStack()
        }.show()
    }

    /**
     * The positive choice goes through the activity's back-press dispatcher, so registered back
     * callbacks get to handle it. Closing the dialog pops the navigation back stack directly.
     */
    private fun openExitDialog() {
        baseSearchSettingsDialogFactory.confirmDialog(activity,
            onPositive = {
                activity.onBackPressedDispatcher.onBackPressed()
            },
            onClose = {
                navController.popBackStack()
            }
        ).show()
    }
}
