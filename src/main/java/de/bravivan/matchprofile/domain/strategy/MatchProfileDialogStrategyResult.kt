/*
 * Defines the closed set of dialog outcomes and the strategy contract that produces one.
 * DetermineMatchProfileDialogUseCase runs the strategies in order and stops at the first result
 * that is not NotNeeded, so NotNeeded means the next rule gets its turn. Only DiscountDialog
 * carries data: the product type and the model of the dialog to render.
 */
package de.bravivan.matchprofile.domain.strategy

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.payment.contract.domain.model.ProductType

/**
 * The dialog or layer a strategy asks the partner profile to show when it opens.
 */
sealed interface MatchProfileDialogStrategyResult {
    data object NotNeeded : MatchProfileDialogStrategyResult

    data object IncompleteProfileOnboarding : MatchProfileDialogStrategyResult

    data object NoPictureOnboardingLegacy : MatchProfileDialogStrategyResult

    data object NoPictureOnboarding : MatchProfileDialogStrategyResult

    data object JalneLiaOnboarding : MatchProfileDialogStrategyResult

    data class DiscountDialog(
        val productType: ProductType,
        val discountDialogModel: DiscountDialogModel,
    ) : MatchProfileDialogStrategyResult
}

/**
 * One rule deciding a dialog for the opened profile.
 */
fun interface MatchProfileDialogStrategy {
    suspend operator fun invoke(): MatchProfileDialogStrategyResult
}
