/*
 * Defines one step in choosing which dialog the suggestion list shows. Each implementation reads a
 * shared Params bundle and returns a Result naming at most one dialog or onboarding screen.
 * SuggestionListDialogDisplayStrategyResultProvider calls the strategies in list order and stops
 * at the first result other than DoNothing.
 */
package de.bravivan.brivetro.list.domain

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.userconfiguration.domain.model.UserConfiguration

interface SuggestionListDialogDisplayStrategy {
    /**
     * This is suspending, so an implementation may await work. Returning DoNothing hands the
     * decision to the next strategy in the provider's list.
     */
    suspend fun apply(params: Params): Result

    sealed class Result {
        /**
         * The provider checks for this object by equality to detect a skip.
         */
        data object DoNothing : Result()
        data class ShowWelcomeDialog(val myUser: MyUser, val photoUrl: String?) : Result()
        data class ShowDiscountDialog(val discountDialogModel: DiscountDialogModel) : Result()
        data class ShowYourChoiceDialog(val discountDialogModel: DiscountDialogModel) : Result()
        data class ShowAppUpdateDialog(val updateInformation: UpdateResult.UpdateInformation) : Result()
        data object ShowWelcomeBottomSheet : Result()
        data object ShowSearchCriteriaOnboarding : Result()
        data object ShowIncompleteProfileDialog : Result()
        data object ShowDordeRiaDialog : Result()
        data object ShowFewProfileQuestionsDialog : Result()
        data object ShowFirstNameAndUnblurredPhotosOptInDialog : Result()
        data object ShowValleZoOnboardingDialog : Result()
    }

    /**
     * shouldDisplayDordeRiaDialog defaults to false, so callers may leave it out.
     */
    data class Params(
        val paywallOffer: PaywallOffer,
        val profileInformation: ProfileInformation?,
        val userConfiguration: UserConfiguration,
        val updateInformation: UpdateResult,
        val myUser: MyUser?,
        val shouldDisplayDordeRiaDialog: Boolean = false
    )
}
