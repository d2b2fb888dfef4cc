/*
 * Defines the closed set of navigation requests that NavigationHandler turns into screens, split
 * into two sealed groups that the handler treats differently. ProfileDialogEvent cases are shown
 * with a callback that unblocks further onboarding dialogs, while LayerEvent cases get no
 * callback. Cases without data are objects, and cases with data are data classes whose fields the
 * handler reads.
 */
package brivetro.navigation

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.user.domain.model.MyUser

sealed interface NavigationEvent {
    data object DoNothing : NavigationEvent

    /**
     * Every subtype here is routed through handleDialogEvent, so showing it carries the
     * unblockOnboardingDialogsUseCase callback.
     */
    sealed class ProfileDialogEvent : NavigationEvent {
        data object ShowSearchCriteriaOnboarding : ProfileDialogEvent()

        data object ShowFewProfileQuestionsDialog : ProfileDialogEvent()

        /**
         * photoUrl may be null and is passed unchanged to the guidance welcome dialog.
         */
        data class ShowWelcomeDialog(val myUser: MyUser, val photoUrl: String?) :
            ProfileDialogEvent()
    }

    /**
     * Subtypes here are dispatched without any callback, so showing one never unblocks onboarding
     * dialogs.
     */
    sealed class LayerEvent : NavigationEvent {
        data object ShowWelcomeBottomSheet : LayerEvent()

        data class ShowAppUpdateDialog(val updateInformation: UpdateResult.UpdateInformation) : LayerEvent()

        data object ShowFirstNameAndUnblurredPhotosOptInDialog : LayerEvent()

        data class ShowDiscountDialog(val discountDialogModel: DiscountDialogModel) : LayerEvent()

        data object ShowValleZoOnboardingDialog : LayerEvent()

        /**
         * Uses the same model type as ShowDiscountDialog, but only its title, prefix and postfix
         * are copied into YourChoice layer parameters.
         */
        data class ShowYourChoiceDialog(val discountDialogModel: DiscountDialogModel) : LayerEvent()

        /**
         * The handler reorders these fields into CysaLioParams.Active as path, userName,
         * partnerName.
         */
        data class ShowCysaLioActiveLayer(
            val userName: String,
            val partnerName: String,
            val path: TrackingPath
        ) : LayerEvent()

        data object ShowIncompleteProfilePassiveLayer : LayerEvent()

        data object DisplayDordeRiaDialog : LayerEvent()
    }
}
