/*
 * Asks the discount dialog performer whether a dialog is due for the suggestion list destination
 * with the params' paywall offer, and turns its answer into a dialog result. A Necessary answer is
 * mapped by product type, while NotNecessary always gives DoNothing.
 */
package app.suggestions.strategy

import app.discount.dialog.DiscountDialogPerformer
import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.payment.contract.domain.model.ProductType

class DiscountDialogDisplayStrategy(
    private val discountDialogService: DiscountDialogPerformer
) : SuggestionListDialogDisplayStrategy {

    /**
     * MATCH_UNLOCK shows the your-choice dialog and PREMIUM the discount dialog, both with the
     * same model; NONE shows nothing although a model was returned, and adding a ProductType value
     * breaks compilation here.
     */
    private fun resultFor(discountDialogModel: DiscountDialogModel, productType: ProductType) = when (productType) {
        ProductType.MATCH_UNLOCK -> SuggestionListDialogDisplayStrategy.Result.ShowYourChoiceDialog(discountDialogModel)
        ProductType.PREMIUM -> SuggestionListDialogDisplayStrategy.Result.ShowDiscountDialog(discountDialogModel)
        ProductType.NONE -> SuggestionListDialogDisplayStrategy.Result.DoNothing
    }

    /**
     * The performer is called on each apply, and the result is matched on both of its cases.
     */
    override suspend fun apply(params: Params) = when (val result = discountDialogService.performWithOffer(
        destination = Destination.SUGGESTION_LIST,
        offer = params.paywallOffer
    )) {
        is DiscountDialogPerformer.PerformResult.Necessary -> resultFor(
            result.discountDialogModel,
            result.productType
        )
        DiscountDialogPerformer.PerformResult.NotNecessary -> SuggestionListDialogDisplayStrategy.Result.DoNothing
    }
}
