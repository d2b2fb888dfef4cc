/*
 * Turns one product's details into purchase flow parameters by filling two injected builders. The
 * inner product builder is filled first, because the outer builder reads its built result.
 */
package app.usecase

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

/**
 * Builds the purchase flow for one product. A subscription is bought with the token of its first
 * offer; the user's chiffre goes along as the obfuscated account id, so the server can match the
 * purchase to the account.
 */
class BillingFlowCreator(
    private val flowParamsBuilder: BillingFlowParams.Builder,
    private val productDetailsParamsBuilder: BillingFlowParams.ProductDetailsParams.Builder,
    private val getUserChiffreUseCase: GetUserChiffreUseCase,
) : BillingFlowParamsFactory {

    override fun create(productDetails: ProductDetails): BillingFlowParams {
        productDetailsParamsBuilder.setProductDetails(productDetails)
        // Products with no subscription offers give a null list, so the null-safe chain skips the
        // offer token. For a subscription, only the first offer's token is set.
        productDetails.subscriptionOfferDetails?.firstOrNull()?.let { offer ->
            productDetailsParamsBuilder.setOfferToken(offer.offerToken)
        }
        return flowParamsBuilder
            .setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
            .setObfuscatedAccountId(getUserChiffreUseCase())
            .build()
    }
}
