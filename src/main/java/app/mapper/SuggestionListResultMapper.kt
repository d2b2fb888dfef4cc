/*
 * Translates each suggestion-list dialog display strategy result into the navigation event that
 * opens the matching layer or profile dialog. Results that carry data (update information, the
 * user and photo URL, the discount dialog model) hand it to the event, and the rest map to events
 * without arguments. DoNothing maps to NavigationEvent.DoNothing, so callers always get an event
 * back.
 */
package app.mapper

import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import brivetro.navigation.NavigationEvent
import brivetro.navigation.NavigationEvent.LayerEvent
import brivetro.navigation.NavigationEvent.ProfileDialogEvent

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class SuggestionListResultMapper() {

    /**
     * The when has no else branch, so the compiler forces a branch for every Result subtype.
     * Adding a subtype breaks the build until it is mapped here. Discount and your-choice results
     * both pass discountDialogModel on, but to different events.
     */
    fun mapResult(from: SuggestionListDialogDisplayStrategy.Result): NavigationEvent =
        when (from) {
            is SuggestionListDialogDisplayStrategy.Result.ShowAppUpdateDialog -> LayerEvent.ShowAppUpdateDialog(from.updateInformation)
            is SuggestionListDialogDisplayStrategy.Result.ShowFewProfileQuestionsDialog -> ProfileDialogEvent.ShowFewProfileQuestionsDialog
            is SuggestionListDialogDisplayStrategy.Result.ShowIncompleteProfileDialog -> LayerEvent.ShowIncompleteProfilePassiveLayer
            is SuggestionListDialogDisplayStrategy.Result.ShowSearchCriteriaOnboarding -> ProfileDialogEvent.ShowSearchCriteriaOnboarding
            is SuggestionListDialogDisplayStrategy.Result.ShowWelcomeDialog -> ProfileDialogEvent.ShowWelcomeDialog(from.myUser, from.photoUrl)
            is SuggestionListDialogDisplayStrategy.Result.ShowWelcomeBottomSheet -> LayerEvent.ShowWelcomeBottomSheet
            is SuggestionListDialogDisplayStrategy.Result.ShowDiscountDialog -> LayerEvent.ShowDiscountDialog(from.discountDialogModel)
            is SuggestionListDialogDisplayStrategy.Result.DoNothing -> NavigationEvent.DoNothing
            is SuggestionListDialogDisplayStrategy.Result.ShowDordeRiaDialog -> LayerEvent.DisplayDordeRiaDialog
            is SuggestionListDialogDisplayStrategy.Result.ShowYourChoiceDialog -> LayerEvent.ShowYourChoiceDialog(from.discountDialogModel)
            is SuggestionListDialogDisplayStrategy.Result.ShowFirstNameAndUnblurredPhotosOptInDialog -> LayerEvent.ShowFirstNameAndUnblurredPhotosOptInDialog
            is SuggestionListDialogDisplayStrategy.Result.ShowValleZoOnboardingDialog -> LayerEvent.ShowValleZoOnboardingDialog
        }
}
