/*
 * Builds an in-app paywall offer from a premium offer and an optional match-unlock offer. Each
 * offer's product pairs are loaded through ProductsRepository as a normal or discounted set of
 * three, with each product reshaped for the discount calculation. Both argument sets then go
 * together to CalculateDiscountUseCase. The resulting calculation targets supply advertisement
 * texts and per-position display texts, which are merged with the loaded products into
 * CommercialProduct entries. A premium lookup or calculation failure ends the call with that
 * error, while the match-unlock part is allowed to be absent.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.contract.domain.model.Discount
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.DiscountedProductPair
import de.bravivan.payment.contract.domain.model.DiscountedProductPairSet
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.contract.domain.model.MatchUnlockOffer
import de.bravivan.payment.contract.domain.model.MatchUnlockProductAdvertisement
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumOffer
import de.bravivan.payment.contract.domain.model.PremiumProductAdvertisement
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.contract.domain.model.ProductSet
import de.bravivan.payment.contract.domain.model.ProductUnit
import de.bravivan.payment.contract.domain.model.SubscriptionPeriod
import de.bravivan.payment.contract.domain.model.WrappedProductSet
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculation
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountCalculationTarget
import de.bravivan.payment.contract.domain.model.discountcalculation.DisplayText
import de.bravivan.payment.inapppurchase.domain.ProductsRepository
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationArguments
import de.bravivan.payment.inapppurchase.domain.usecase.CalculateDiscountUseCase
import extensions.orDefault
import extensions.unwrapOrNull

/**
 * Holds no state besides its two collaborators, so one instance can serve any number of calls;
 * each call's data flows only through parameters and return values.
 */
class GetDiscountedInAppPaywallUseCase(
    private val productsRepository: ProductsRepository,
    private val calculateDiscountUseCase: CalculateDiscountUseCase
) {

    /**
     * Returns the error of the premium product lookup or of the discount calculation unchanged,
     * and otherwise a success that combines premium products (always) with match-unlock products
     * (only when every match-unlock input is present).
     */
    suspend operator fun invoke(
        inAppProductOffer: ProductOffer.InApp
    ): Result<PaywallOffer.InApp> {
        // Both offers are loaded before either result is checked, so the match-unlock repository
        // call still runs when the premium lookup has already failed.
        val premiumArgumentResult = getPreparedProducts(inAppProductOffer.premiumOffer)
        // Stays null when the offer carries no match-unlock offer, and getPreparedProducts is then
        // never called for it.
        val blindDateArgumentResult = inAppProductOffer.matchUnlockOffer?.let { getPreparedProducts(it) }

        // Premium products are mandatory: without them there is nothing to calculate, so the error
        // is returned as the result of invoke.
        val premiumArguments = when (premiumArgumentResult) {
            is Result.Error -> return premiumArgumentResult
            is Result.Success -> premiumArgumentResult.data
        }

        // Unlike premium, the match-unlock result does not cause an early return here; it is
        // reduced to nullable arguments and the flow continues.
        val blindDateArguments = blindDateArgumentResult.unwrapOrNull()

        // Premium and match-unlock arguments are calculated together in one call, so the returned
        // calculation carries a premium target and a possibly null matchUnlock target.
        val calculationResult = calculateDiscountResult(premiumArguments, blindDateArguments)
        val calculation = when (calculationResult) {
            is Result.Error -> return calculationResult
            is Result.Success -> calculationResult.data
        }

        val legalInfo = inAppProductOffer.premiumOffer.legalInfo
        // Null whenever there is no match-unlock offer, which later keeps the match-unlock
        // products out of the list.
        val matchUnlockLegalInfo = inAppProductOffer.matchUnlockOffer?.legalInfo

        // The two mapper references decide the CommercialProduct subtype, so premium and
        // match-unlock products share one mapping path and differ only in the function passed.
        return handleCalculationResult(
            calculation,
            premiumArguments,
            legalInfo,
            ::mapToCommercialPremiumProduct,
            blindDateArguments,
            matchUnlockLegalInfo,
            ::mapToCommercialMatchUnlockProduct
        ).let {
            // The original offer is attached unchanged next to the mapped products and
            // advertisements.
            Result.Success(
                PaywallOffer.InApp(
                    products = it.products,
                    premiumAdvertisement = it.premiumAdvertisement,
                    matchUnlockAdvertisement = it.matchUnlockAdvertisement,
                    productOffer = inAppProductOffer
                )
            )
        }
    }

    /**
     * Advertisements come straight from the calculation targets, and products come from the
     * argument sets. The returned list always lists the three premium products first, followed by
     * the three match-unlock products or nothing.
     */
    private fun handleCalculationResult(
        calculation: DiscountCalculation,
        arguments: DiscountCalculationArguments,
        premiumLegalInfo: LegalInfo,
        premiumMapper: (
            product: Product,
            legalInfo: LegalInfo,
            discount: Discount?,
            ralnorioText: DisplayText?
        ) -> CommercialProduct,
        matchUnlockArguments: DiscountCalculationArguments?,
        matchUnlockLegalInfo: LegalInfo?,
        matchUnlockMapper: (
            product: Product,
            legalInfo: LegalInfo,
            discount: Discount?,
            ralnorioText: DisplayText?
        ) -> CommercialProduct
    ): DiscountCalculationResult {
        val premiumAdvertisement = calculation.premium.mapToProductAdvertisement()
        // Null when the calculation produced no match-unlock target, independent of whether
        // match-unlock arguments were supplied.
        val matchUnlockAdvertisement = calculation.matchUnlock?.mapToMatchUnlockProductAdvertisement()

        val commercialProducts = arguments.productSet.mapToCommercialProductsByType(
            discountCalculationTarget = calculation.premium,
            iapDiscountInfo = arguments.discountInfo,
            legalInfo = premiumLegalInfo,
            commercialProductMapper = premiumMapper
        )

        val matchUnlock = calculation.matchUnlock
        // All three inputs must be present. If the calculation returns a match-unlock target but
        // the arguments or legal info are missing, the products are dropped while
        // matchUnlockAdvertisement above is still built.
        val matchUnlockCommercialProducts = when {
            matchUnlockArguments != null && matchUnlock != null && matchUnlockLegalInfo != null -> {
                matchUnlockArguments.productSet.mapToCommercialProductsByType(
                    discountCalculationTarget = matchUnlock,
                    iapDiscountInfo = matchUnlockArguments.discountInfo,
                    legalInfo = matchUnlockLegalInfo,
                    commercialProductMapper = matchUnlockMapper
                )
            }
            else -> null
        } ?: emptyList()

        // List order matters to callers that rely on position: premium entries at indices 0 to 2,
        // match-unlock entries from index 3 when present.
        return DiscountCalculationResult(
            premiumAdvertisement = premiumAdvertisement,
            matchUnlockAdvertisement = matchUnlockAdvertisement,
            products = commercialProducts + matchUnlockCommercialProducts,
        )
    }

    /**
     * The defaults have no effect when this is used as the mapper reference, because the mapper
     * type always passes all four arguments.
     */
    private fun mapToCommercialMatchUnlockProduct(
        product: Product,
        legalInfo: LegalInfo,
        discount: Discount? = null,
        ralnorioText: DisplayText? = null
    ): CommercialProduct.MatchUnlock = CommercialProduct.MatchUnlock(
        baseProduct = product,
        discount = discount,
        legalInfo = legalInfo,
        priceInfoText = ralnorioText
    )

    /**
     * Same field mapping as the match-unlock mapper; only the created subtype differs.
     */
    private fun mapToCommercialPremiumProduct(
        product: Product,
        legalInfo: LegalInfo,
        discount: Discount? = null,
        ralnorioText: DisplayText? = null
    ): CommercialProduct.Premium = CommercialProduct.Premium(
        baseProduct = product,
        discount = discount,
        legalInfo = legalInfo,
        priceInfoText = ralnorioText,
    )

    private suspend fun calculateDiscountResult(
        arguments: DiscountCalculationArguments,
        matchUnlockArguments: DiscountCalculationArguments?
    ): Result<DiscountCalculation> = calculateDiscountUseCase.calculate(arguments, matchUnlockArguments)

    /**
     * Chooses the loading path from the discount type. NONE loads plain products by base IDs. Any
     * other type uses the per-pair metadata path only when every pair is ProductPairNew, and the
     * legacy pair path otherwise. The loaded set is then wrapped together with the offer's
     * discount info.
     */
    private suspend fun getPreparedProducts(premiumOffer: PremiumOffer): Result<DiscountCalculationArguments> =
        when (val productResult = when {
            // With no discount, only base product IDs are fetched, so any discounted IDs in the
            // pairs are ignored.
            premiumOffer.discountInfo.type == DiscountType.NONE -> {
                getNormalProducts(
                    productPairs = premiumOffer.products,
                    transform = ::preparePremiumProductForCalculation
                )
            }

            // The new product pairs are only used if every pair is of the new type
            else -> if (premiumOffer.products.all { it is ProductPair.ProductPairNew }) {
                // The cast is backed by the all check just above; a list with any other pair type
                // never reaches it.
                getDiscountedProducts(
                    productPairs = premiumOffer.products as List<ProductPair.ProductPairNew>,
                    transform = ::preparePremiumProductForCalculation
                )
            } else {
                // A single legacy pair in the list sends the whole offer down this path, so no
                // metadata from ProductPairNew entries is copied.
                getDiscountedProductsLegacy(
                    productPairs = premiumOffer.products,
                    transform = ::preparePremiumProductForCalculation
                )
            }
        }) {
            is Result.Error -> productResult
            is Result.Success -> Result.Success(
                DiscountCalculationArguments(
                    discountInfo = premiumOffer.discountInfo,
                    productSet = productResult.data
                )
            )
        }

    /**
     * Consumables get SubscriptionPeriod.p2Y as their availability on a copy; any other product
     * falls back to itself through orDefault.
     */
    private fun preparePremiumProductForCalculation(product: Product): Product =
        (product as? Product.Consumable)?.copy(availability = SubscriptionPeriod.p2Y).orDefault(product)

    /**
     * Match-unlock offers never use the ProductPairNew path. Discounted types always load through
     * the legacy pair lookup, and NONE loads plain products by base IDs.
     */
    private suspend fun getPreparedProducts(matchUnlockOffer: MatchUnlockOffer): Result<DiscountCalculationArguments> {
        val productResult = when (matchUnlockOffer.discountInfo.type) {
            DiscountType.NONE -> {
                getNormalProducts(
                    productPairs = matchUnlockOffer.productPairs,
                    transform = {
                        prepareMatchUnlockProductForCalculation(it, matchUnlockOffer)
                    }
                )
            }
            else -> {
                getDiscountedProductsLegacy(
                    productPairs = matchUnlockOffer.productPairs,
                    transform = {
                        prepareMatchUnlockProductForCalculation(it, matchUnlockOffer)
                    }
                )
            }
        }

        return when (productResult) {
            is Result.Error -> productResult
            is Result.Success -> Result.Success(
                DiscountCalculationArguments(
                    discountInfo = matchUnlockOffer.discountInfo,
                    productSet = productResult.data
                )
            )
        }
    }

    /**
     * The matching pair is looked up in matchUnlockOffer.products, not in the productPairs used
     * for loading. The first pair whose base or discounted ID equals the product ID wins. For
     * example, a matching pair with amount 5 turns a Consumable's availability into
     * ProductAvailability(5, QUANTITY). Non-consumables, or products with no matching pair, are
     * returned unchanged.
     */
    private fun prepareMatchUnlockProductForCalculation(
        product: Product,
        matchUnlockOffer: MatchUnlockOffer
    ): Product {
        val productPair = matchUnlockOffer.products.firstOrNull {
            it.baseProductId == product.productId || it.discountedProductId == product.productId
        }
        return productPair?.let { pair ->
            (product as? Product.Consumable)?.copy(
                availability = ProductAvailability(pair.amount, ProductUnit.QUANTITY)
            )
        }.orDefault(product)
    }

    /**
     * A repository error becomes an IllegalStateException that names the requested pairs. On
     * success, transform is applied to each of the six products, base and discounted in all three
     * positions, with positions kept as the repository returned them.
     */
    private suspend fun getDiscountedProductsLegacy(
        productPairs: List<ProductPair>,
        transform: (Product) -> Product
    ): Result<WrappedProductSet.Discounted> =
        when (val discountedProductPairSetResult =
            productsRepository.getBaseAndDiscountedProductsForProductIds(productPairs)) {
            is ProductsRepository.DiscountedProductPairSetResult.Error -> Result.Error(
                IllegalStateException(
                    "No Products found for product ids: $productPairs during discountCalculation"
                )
            )

            is ProductsRepository.DiscountedProductPairSetResult.Success -> Result.Success(
                WrappedProductSet.Discounted(
                    products = DiscountedProductPairSet(
                        first = DiscountedProductPair(
                            baseProduct = discountedProductPairSetResult.discountedProductPairSet.first.baseProduct.let(transform),
                            discountedProduct = discountedProductPairSetResult.discountedProductPairSet.first.discountedProduct.let(transform)
                        ),
                        second = DiscountedProductPair(
                            baseProduct = discountedProductPairSetResult.discountedProductPairSet.second.baseProduct.let(transform),
                            discountedProduct = discountedProductPairSetResult.discountedProductPairSet.second.discountedProduct.let(transform)
                        ),
                        third = DiscountedProductPair(
                            baseProduct = discountedProductPairSetResult.discountedProductPairSet.third.baseProduct.let(transform),
                            discountedProduct = discountedProductPairSetResult.discountedProductPairSet.third.discountedProduct.let(transform)
                        )
                    )
                )
            )
        }

    /**
     * Works like the legacy loader, but after transform each product also receives bulletPoints,
     * productName, mostPopular and policies from the pair at the same position. Base and
     * discounted products of one position therefore show the same metadata.
     */
    private suspend fun getDiscountedProducts(
        productPairs: List<ProductPair.ProductPairNew>,
        transform: (Product) -> Product
    ): Result<WrappedProductSet.Discounted> =
        when (val discountedProductPairSetResult =
            productsRepository.getBaseAndDiscountedProductsForProductIds(productPairs)) {
            is ProductsRepository.DiscountedProductPairSetResult.Error -> Result.Error(
                IllegalStateException(
                    "No Products found for product ids: $productPairs during discountCalculation"
                )
            )

            is ProductsRepository.DiscountedProductPairSetResult.Success -> Result.Success(
                WrappedProductSet.Discounted(
                    products = DiscountedProductPairSet(
                        first = DiscountedProductPair(
                            baseProduct = discountedProductPairSetResult.discountedProductPairSet.first.baseProduct.let(transform).apply {
                                // Pair index 0 feeds the first position, 1 the second and 2 the
                                // third, so productPairs must hold at least three entries in the
                                // order the repository returns the set.
                                bulletPoints = productPairs.first().bulletPoints
                                productName = productPairs.first().productName
                                mostPopular = productPairs.first().mostPopular
                                // apply assigns these fields on whatever object transform
                                // returned. For a non-Consumable that is the instance that came
                                // from the repository set.
                                policies = productPairs.first().policies
                            },
                            discountedProduct = discountedProductPairSetResult.discountedProductPairSet.first.discountedProduct.let(transform).apply {
                                bulletPoints = productPairs.first().bulletPoints
                                productName = productPairs.first().productName
                                mostPopular = productPairs.first().mostPopular
                                policies = productPairs.first().policies
                            }
                        ),
                        second = DiscountedProductPair(
                            baseProduct = discountedProductPairSetResult.discountedProductPairSet.second.baseProduct.let(transform).apply {
                                // Second position takes its metadata from productPairs[1], for
                                // both base and discounted product.
                                bulletPoints = productPairs[1].bulletPoints
                                productName = productPairs[1].productName
                                mostPopular = productPairs[1].mostPopular
                                policies = productPairs[1].policies
                            },
                            discountedProduct = discountedProductPairSetResult.discountedProductPairSet.second.discountedProduct.let(transform).apply {
                                bulletPoints = productPairs[1].bulletPoints
                                productName = productPairs[1].productName
                                mostPopular = productPairs[1].mostPopular
                                policies = productPairs[1].policies
                            }
                        ),
                        third = DiscountedProductPair(
                            baseProduct = discountedProductPairSetResult.discountedProductPairSet.third.baseProduct.let(transform).apply {
                                // Third position takes its metadata from productPairs[2], for both
                                // base and discounted product.
                                bulletPoints = productPairs[2].bulletPoints
                                productName = productPairs[2].productName
                                mostPopular = productPairs[2].mostPopular
                                policies = productPairs[2].policies
                            },
                            discountedProduct = discountedProductPairSetResult.discountedProductPairSet.third.discountedProduct.let(transform).apply {
                                bulletPoints = productPairs[2].bulletPoints
                                productName = productPairs[2].productName
                                mostPopular = productPairs[2].mostPopular
                                policies = productPairs[2].policies
                            }
                        )
                    )
                )
            )
        }

    /**
     * Fetches only base products and wraps them as a Normal set of three, with transform applied
     * to each position. The set carries no discounted twins, so later mapping attaches no
     * Discount.
     */
    private suspend fun getNormalProducts(
        productPairs: List<ProductPair>,
        transform: (Product) -> Product
    ): Result<WrappedProductSet.Normal> {
        // Discounted IDs in the pairs are ignored; only base IDs are sent to the repository.
        val productIds = productPairs.map { it.baseProductId }
        return when (val productSetResult =
            productsRepository.getProductsForProductIds(productIds)) {
            is ProductsRepository.ProductSetResult.Error -> Result.Error(
                IllegalStateException(
                    "No Products found for product ids: $productIds during NoDiscount calculation"
                )
            )
            is ProductsRepository.ProductSetResult.Success -> Result.Success(
                WrappedProductSet.Normal(
                    products = ProductSet(
                        first = productSetResult.products.first.let(transform),
                        second = productSetResult.products.second.let(transform),
                        third = productSetResult.products.third.let(transform)
                    )
                )
            )
        }
    }

    /**
     * Discounted sets attach a `Discount` built from the discounted twin and leave `ralnorioText`
     * null. Normal sets attach no discount and put the display texts in `ralnorioText` instead.
     */
    private fun WrappedProductSet.mapToCommercialProductsByType(
        discountCalculationTarget: DiscountCalculationTarget,
        iapDiscountInfo: IapDiscountInfo,
        legalInfo: LegalInfo,
        commercialProductMapper: (
            product: Product,
            legalInfo: LegalInfo,
            discount: Discount?,
            ralnorioText: DisplayText?
        ) -> CommercialProduct
    ) = when (this) {
        is WrappedProductSet.Discounted -> products.mapToCommercialProducts(
            discountCalculationTarget,
            iapDiscountInfo,
            legalInfo,
            commercialProductMapper
        )
        is WrappedProductSet.Normal -> products.mapToCommercialProducts(
            discountCalculationTarget,
            legalInfo,
            commercialProductMapper
        )
    }

    /**
     * Each position gets a Discount made from its discounted twin, the display text at the same
     * index and the shared discount info. Indexing discounts directly expects the calculation to
     * supply an entry for each of the three positions.
     */
    private fun DiscountedProductPairSet.mapToCommercialProducts(
        discountCalculationTarget: DiscountCalculationTarget,
        iapDiscountInfo: IapDiscountInfo,
        legalInfo: LegalInfo,
        commercialProductMapper: (
            product: Product,
            legalInfo: LegalInfo,
            discount: Discount?,
            ralnorioText: DisplayText?
        ) -> CommercialProduct
    ) = listOf(first, second, third).mapIndexed { index, it ->
        commercialProductMapper.invoke(
            it.baseProduct,
            legalInfo,
            Discount(
                discountedProduct = it.discountedProduct,
                discountTextualElements = discountCalculationTarget.discounts[index].displayText,
                info = iapDiscountInfo
            ),
            null
        )
    }

    /**
     * getOrNull lets the calculation supply fewer than three discount entries. A missing position
     * simply gets a null price text, where the discounted mapping indexes without such a fallback.
     */
    private fun ProductSet.mapToCommercialProducts(
        discountCalculationTarget: DiscountCalculationTarget,
        legalInfo: LegalInfo,
        commercialProductMapper: (
            product: Product,
            legalInfo: LegalInfo,
            discount: Discount?,
            ralnorioText: DisplayText?
        ) -> CommercialProduct
    ) = listOf(first, second, third).mapIndexed { index, it ->
        commercialProductMapper.invoke(
            it,
            legalInfo,
            null,
            discountCalculationTarget.discounts.getOrNull(index)?.displayText
        )
    }

    /**
     * Premium advertisements carry banner, dialog and display text from the target.
     */
    private fun DiscountCalculationTarget.mapToProductAdvertisement() =
        PremiumProductAdvertisement(
            banner = this.bannerText,
            dialog = this.dialogText,
            ralnoRio = this.displayText
        )

    /**
     * Match-unlock advertisements carry only the dialog text; the target's banner and display
     * texts are not used here.
     */
    private fun DiscountCalculationTarget.mapToMatchUnlockProductAdvertisement() =
        MatchUnlockProductAdvertisement(dialog = this.dialogText)

    /**
     * Private carrier between handleCalculationResult and invoke; invoke copies its three fields
     * into PaywallOffer.InApp.
     */
    private data class DiscountCalculationResult(
        val premiumAdvertisement: PremiumProductAdvertisement,
        val matchUnlockAdvertisement: MatchUnlockProductAdvertisement?,
        val products: List<CommercialProduct>
    )
}
