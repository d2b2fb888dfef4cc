package de.bravivan.payment.domain.usecase

import app.productoffer.RemoteProductOfferRepository
import app.usecase.CacheTimeProvider
import datasource.ProductOfferRemoteDataSourceV2
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.inapppurchase.domain.DiscountCalculationRepository
import de.bravivan.payment.inapppurchase.domain.ProductsRepository
import de.bravivan.payment.inapppurchase.domain.factory.DiscountCalculationRequestFactory
import de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory
import de.bravivan.payment.inapppurchase.domain.model.DiscountCalculationRequestParam
import de.bravivan.payment.inapppurchase.domain.usecase.CalculateDiscountUseCase
import de.bravivan.payment.productoffer.data.remote.api.ProductOfferApiV2
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.productoffer.mapping.BannerTextMapper
import payment.productoffer.mapping.DiscountInfoMapper
import payment.productoffer.mapping.DiscountTextResponseMapper
import payment.productoffer.mapping.DiscountTypeResponseMapper
import payment.productoffer.mapping.HybridMatchUnlockDiscountInfoResponseMapper
import payment.productoffer.mapping.IapDiscountInfoResponseMapper
import payment.productoffer.mapping.InAppMatchUnlockDiscountInfoResponseMapper
import payment.productoffer.mapping.InAppMatchUnlockInfoResponseMapper
import payment.productoffer.mapping.InAppPremiumOfferResponseMapper
import payment.productoffer.mapping.LegalInfoResponseMapper
import payment.productoffer.mapping.MatchUnlockProductResponseMapper
import payment.productoffer.mapping.OfferTypeResponseMapper
import payment.productoffer.mapping.PolicyMapper
import payment.productoffer.mapping.PremiumDiscountInfoMapper
import payment.productoffer.mapping.ProductOfferMapper
import payment.productoffer.mapping.ProductPairLegacyMapper
import payment.productoffer.mapping.ProductPairNewMapper
import payment.productoffer.mapping.RalnoRioDisplayTextMapper
import personality.StandInRetrofit
import purchase.data.PaywallOfferLocalDataSource
import purchase.data.PaywallOfferRepositoryImpl
import stubs.backend.endpoints.PaymentEndpoints
import time.TimeProvider

/**
 * Job 104: the entry point asks for the paywall offer; the server's paywall type decides which
 * paywall opens, and the offer is kept for later calls.
 */
class PaywallOfferTest {

    private val standIn = StandInRetrofit()
    private val crash = standIn.crashLogger

    private val productOfferMapper = run {
        val offerType = OfferTypeResponseMapper()
        val dialogText = DiscountTextResponseMapper(crash)
        val discountType = DiscountTypeResponseMapper(crash)
        val legal = LegalInfoResponseMapper()
        ProductOfferMapper(
            crash,
            DiscountInfoMapper(offerType),
            PremiumDiscountInfoMapper(crash, BannerTextMapper(crash), dialogText, RalnoRioDisplayTextMapper(crash), offerType),
            HybridMatchUnlockDiscountInfoResponseMapper(crash, dialogText),
            InAppPremiumOfferResponseMapper(
                crash, IapDiscountInfoResponseMapper(discountType), legal, ProductPairLegacyMapper(),
                ProductPairNewMapper(PolicyMapper(crash))
            ),
            InAppMatchUnlockInfoResponseMapper(
                crash, legal, InAppMatchUnlockDiscountInfoResponseMapper(discountType), MatchUnlockProductResponseMapper(crash)
            )
        )
    }

    private val getPaywallOffer = GetPaywallOfferUseCaseImpl(
        getDiscountedInAppPaywallUseCase = GetDiscountedInAppPaywallUseCase(
            // The in-app path (store products, discount calculation) is not taken by these offers.
            productsRepository = object : ProductsRepository {
                override suspend fun getProductsForProductIds(productIds: List<String>) = error("not reached")
                override suspend fun getBaseAndDiscountedProductsForProductIds(productPairs: List<ProductPair>) = error("not reached")
            },
            calculateDiscountUseCase = CalculateDiscountUseCase(
                object : DiscountCalculationRepository {
                    override suspend fun loadRemoteDiscountCalculation(param: DiscountCalculationRequestParam) = error("not reached")
                },
                DiscountCalculationRequestFactory()
            ),
        ),
        paywallOfferFallbackFactory = PaywallOfferFallbackFactory(),
        paywallOfferRepository = PaywallOfferRepositoryImpl(
            PaywallOfferLocalDataSource(
                object : TimeProvider {
                    override fun now() = 1_000L
                },
                object : CacheTimeProvider {
                    override suspend fun getCacheDuration() = 60_000L
                }
            )
        ),
        productOfferRepository = RemoteProductOfferRepository(
            ProductOfferRemoteDataSourceV2(standIn.retrofit.create(ProductOfferApiV2::class.java), productOfferMapper)
        )
    )

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun webPaywallTypeGivesHybridOfferAndIsLoadedOnce() = runBlocking {
        standIn.backend.store.member("M000001")!!.attributes["paywallType"] = JsonPrimitive("HYBRID")

        val offer = getPaywallOffer()
        val again = getPaywallOffer()

        assertTrue(offer is PaywallOffer.Hybrid)
        assertEquals(offer, again)
        assertEquals(1, PaymentEndpoints.payments(standIn.backend.store).productOfferCalls)
    }

    @Test
    fun unknownPaywallTypeOpensShowroomWithoutDiscount() = runBlocking {
        standIn.backend.store.member("M000001")!!.attributes["paywallType"] = JsonPrimitive("iap")

        val offer = getPaywallOffer()

        assertTrue(offer is PaywallOffer.ShowRoom)
        assertEquals(null, (offer as PaywallOffer.ShowRoom).productOffer.premiumDiscountInfo)
    }
}
