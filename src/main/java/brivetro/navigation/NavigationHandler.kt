/*
 * Maps each NavigationEvent onto a concrete UI action for one fragment. Some cases navigate
 * through the NavController with directions built by BriveTroDirectionsFactory. Others show
 * dialogs or layers through SuggestionListGuidance, the rating launcher or the YourChoice launcher
 * on the fragment manager. Profile dialog events are handed a callback that runs
 * unblockOnboardingDialogsUseCase, and each dialog method forwards it so the dialog can call it
 * later. The handler keeps no state of its own, so each event is handled independently of earlier
 * ones.
 */
package brivetro.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.navigateSafely
import androidx.navigation.NavController
import app.flow.Logger
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.yourchoice.model.YourChoiceLayerFlowParams
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.dorsano.contract.view.model.IncompleteProfileLayerType
import de.bravivan.dorsano.contract.view.model.CysaLioParams
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import de.bravivan.brivetro.list.domain.usecase.UnblockOnboardingDialogsUseCase
import de.bravivan.brivetro.list.view.model.MatchListTrackingPath
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin
import deeplink.ProfileQuestionPickerDeeplinkFactory
import brivetro.list.guidance.SuggestionListGuidance
import brivetro.list.navigation.BriveTroDirectionsFactory
import dorderia.launch.DordeRiaLauncher
import yourchoice.YourChoiceLayerLauncher

internal class NavigationHandler(
    private val navController: NavController,
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val suggestionListGuidance: SuggestionListGuidance,
    private val profileQuestionPickerDeeplinkFactory: ProfileQuestionPickerDeeplinkFactory,
    private val briveTroDirectionsFactory: BriveTroDirectionsFactory,
    private val ratingManager: DordeRiaLauncher,
    private val yourChoiceLayerFlow: YourChoiceLayerLauncher,
    private val unblockOnboardingDialogsUseCase: UnblockOnboardingDialogsUseCase
) {
    /**
     * This is the only public entry point, and every event reaches exactly one branch of this
     * when. DoNothing only logs and does not navigate.
     */
    fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            // Dialog events get a callback that unblocks further onboarding dialogs.
            is NavigationEvent.ProfileDialogEvent -> handleDialogEvent(navigationEvent) {
                // A new lambda is built for each dialog event, so the use case runs whenever the
                // dialog path invokes it, possibly more than once if the guidance calls it
                // repeatedly.
                unblockOnboardingDialogsUseCase.invoke()
            }
            is NavigationEvent.LayerEvent -> handleLayerEvent(navigationEvent)
            is NavigationEvent.DoNothing -> Logger.i()
        }
    }

    /**
     * The callback is forwarded unchanged. ShowWelcomeDialog also passes the event itself so its
     * user and photo URL can be read.
     */
    private fun handleDialogEvent(event: NavigationEvent.ProfileDialogEvent, callback: () -> Unit) {
        when (event) {
            is NavigationEvent.ProfileDialogEvent.ShowFewProfileQuestionsDialog -> showFewProfileQuestionsDialog(callback)
            is NavigationEvent.ProfileDialogEvent.ShowSearchCriteriaOnboarding -> showSearchCriteriaOnboarding(callback)
            is NavigationEvent.ProfileDialogEvent.ShowWelcomeDialog -> showWelcomeDialog(event, callback)
        }
    }

    private fun handleLayerEvent(event: NavigationEvent.LayerEvent) {
        when (event) {
            is NavigationEvent.LayerEvent.ShowWelcomeBottomSheet -> showWelcomeBottomSheet()
            is NavigationEvent.LayerEvent.ShowAppUpdateDialog -> showAppUpdateDialog(event.updateInformation)
            is NavigationEvent.LayerEvent.ShowFirstNameAndUnblurredPhotosOptInDialog -> showFirstNameOptInDialog()
            is NavigationEvent.LayerEvent.ShowDiscountDialog -> showDiscountDialog(event.discountDialogModel)
            is NavigationEvent.LayerEvent.ShowYourChoiceDialog -> showYourChoiceLayer(event.discountDialogModel)
            is NavigationEvent.LayerEvent.ShowValleZoOnboardingDialog -> showAllaToDialog()
            is NavigationEvent.LayerEvent.DisplayDordeRiaDialog -> showRatingDialog()
            is NavigationEvent.LayerEvent.ShowIncompleteProfilePassiveLayer -> showIncompleteProfileLayer()
            is NavigationEvent.LayerEvent.ShowCysaLioActiveLayer -> showCysaLioLayer(event)
        }
    }
    /**
     * navigateSafely is used for every direction so that a navigation request the controller cannot
     * perform in its current state is handled there rather than at each call site.
     */
    private fun showAppUpdateDialog(updateInformation: UpdateResult.UpdateInformation) = navController.navigateSafely(
        briveTroDirectionsFactory.createAppUpdateDirections(
            updateInformation,
        ),
    )

    private fun showDiscountDialog(
        discountDialogModel: DiscountDialogModel,
    ) = navController.navigateSafely(
        briveTroDirectionsFactory.createDiscountDialogDirections(
            discountDialogModel,
        ),
    )

    /**
     * The event carries no data, so the tracking path and the PASSIVE layer type are fixed here.
     */
    private fun showIncompleteProfileLayer() =
        navController.navigateSafely(
            briveTroDirectionsFactory.createIncompleteProfileLayerDirections(
                MatchListTrackingPath,
                IncompleteProfileLayerType.PASSIVE,
            ),
        )

    private fun showCysaLioLayer(event: NavigationEvent.LayerEvent.ShowCysaLioActiveLayer) {
        // The argument order differs from the event's field order; swapping userName and
        // partnerName would compile but show the wrong names.
        val cysaLioParams = CysaLioParams.Active(event.path, event.userName, event.partnerName)
        navController.navigateSafely(
            briveTroDirectionsFactory.createCysaLioDirections(cysaLioParams),
        )
    }

    private fun showRatingDialog() {
        // The rating dialog goes through the fragment manager rather than the NavController, with
        // a fixed matches-list origin.
        ratingManager.showDordeRiaDialog(DordeRiaLayerOrigin.MATCHES_LIST_SCREEN, fragmentManager)
    }

    private fun showFewProfileQuestionsDialog(callback: () -> Unit) {

        // requireContext throws IllegalStateException when the fragment is not attached, so events
        // must be handled while it is attached.
        val context = fragment.requireContext()
        // The second argument opens the picker, which runs the callback itself. The third argument
        // is the callback alone, so both actions passed to the guidance reach the unblock.
        suggestionListGuidance.showBriveTroGuidanceDialog(
            context,
            { openProfileQuestionPicker(callback, context) },
            callback,
        )
    }

    private fun showSearchCriteriaOnboarding(callback: () -> Unit) {
        val context = fragment.requireContext()
        // The lambda only calls the callback, so the result is the same as passing the callback
        // directly.
        suggestionListGuidance.showSearchCriteriaOnboarding(context) { callback() }
    }

    private fun showWelcomeDialog(event: NavigationEvent.ProfileDialogEvent.ShowWelcomeDialog, callback: () -> Unit) {
        val context = fragment.requireContext()
        suggestionListGuidance.showWelcomeDialog(
            context,
            event.myUser,
            event.photoUrl,
            { callback() },
        )
    }

    private fun showWelcomeBottomSheet() {
        suggestionListGuidance.showWelcomeBottomSheet(fragmentManager)
    }

    /**
     * The callback runs before the deeplink is built and sent, so the unblock has already happened
     * if create or send throws.
     */
    private fun openProfileQuestionPicker(callback: () -> Unit, context: Context) {
        callback()
        profileQuestionPickerDeeplinkFactory
            .create(context, ProfileQuestionPickerNavigationArgs(listOf()))
            .send()
    }

    private fun showFirstNameOptInDialog() {
        suggestionListGuidance.showOptInDialog(fragmentManager)
    }

    private fun showAllaToDialog() {
        suggestionListGuidance.showValleZoOnboarding(fragmentManager)
    }

    private fun showYourChoiceLayer(discountDialogModel: DiscountDialogModel) {
        // Only title, prefix and postfix come from the model. Origin and tracking are fixed to the
        // match list, and tracking uses MatchListTrackingPath.value, whereas
        // showIncompleteProfileLayer passes the object itself.
        val layerParams = YourChoiceLayerFlowParams(
            layerTitle = discountDialogModel.title,
            discountAmountPrefix = discountDialogModel.discountPrefix,
            discountAmountPostfix = discountDialogModel.discountPostfix,
            paywallOrigin = PaywallOrigin.MatchList,
            paywallTracking = MatchListTrackingPath.value
        )
        // This layer is launched on the fragment manager instead of navigating, so navigateSafely
        // does not apply here.
        yourChoiceLayerFlow.launch(params = layerParams, fragmentManager = fragmentManager)
    }
}
