/*
 * Adapts the discount dialog performer to the strategy contract for the profile pager destination.
 */
package de.bravivan.matchprofile.domain.strategy

import app.discount.dialog.DiscountDialogPerformer
import de.bravivan.contract.discountdialog.view.model.Destination

/**
 * Asks the discount dialog service whether the partner profile shows a discount dialog.
 */
class MatchProfileDiscountDialogDisplayStrategy(
    private val discountDialogPerformer: DiscountDialogPerformer,
) : MatchProfileDialogStrategy {
    /**
     * Maps Necessary to DiscountDialog, copying its product type and model, and NotNecessary to
     * NotNeeded. The when is an expression without else, so a new PerformResult case fails to
     * compile until it is mapped here.
     */
    override suspend fun invoke(): MatchProfileDialogStrategyResult =
        when (val result = discountDialogPerformer.perform(Destination.PROFILE_PAGER)) {
            is DiscountDialogPerformer.PerformResult.Necessary ->
                MatchProfileDialogStrategyResult.DiscountDialog(result.productType, result.discountDialogModel)
            DiscountDialogPerformer.PerformResult.NotNecessary -> MatchProfileDialogStrategyResult.NotNeeded
        }
}
