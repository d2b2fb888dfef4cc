/*
 * Wires billing and paywall contracts to their concrete implementations, with one factory function
 * per contract. Each function takes its collaborators as parameters and returns a new instance
 * typed as the interface, so callers depend only on the contract. The object holds no state, and
 * the functions don't call one another; ordering falls to whatever resolves their parameters. Most
 * functions only construct an object, but providePremiumPurchaseStatusService also does work when
 * called: it starts an executor, fetches a token and initializes the service before returning it.
 */
package payment.di

import app.payment.billing.BillingFlowFactoryImpl
import app.format2.PriceFormatter
import billingtranslation.TranslatedBillingStrings
import de.bravivan.contract.auth.domain.OAuthAuthenticator
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.DiscountFormatter
import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory
import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase
import de.bravivan.payment.domain.DiscountFormatterImpl
import de.bravivan.payment.domain.usecase.GetDiscountedInAppPaywallUseCase
import de.bravivan.payment.domain.usecase.GetExternalTransactionTokenUseCaseImpl
import de.bravivan.payment.domain.usecase.GetPaywallOfferUseCaseImpl
import de.bravivan.payment.domain.usecase.IsAlternativeBillingAllowedUseCaseImpl
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository
import de.bravivan.payment.inapppurchase.domain.factory.DiscountRalnoRioValidFactoryImpl
import de.bravivan.payment.inapppurchase.domain.factory.PaywallOfferFallbackFactory
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository
import de.bravivan.payment.inapppurchase.domain.usecase.PremiumPurchaseStatusCalculator
import de.bravivan.payment.inapppurchase.domain.usecase.PremiumPurchaseStatusServiceImpl
import de.bravivan.payment.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCaseImpl
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository
import app.billing.di.GooglePlayBillingClient
import purchase.data.GooglePlayProductsRepository
import inapppurchase.view.GooglePlayBillingFlowLauncher
import paywall.purchaseprocess.BillingProcessFactory
import paywall.purchaseprocess.PurchaseFlow
import time.TimeProvider
import java.util.concurrent.Executors

object BillingDomainModule {

    /**
     * Go by the return type: a caller asking for a PriceFormatter gets a TranslatedBillingStrings
     * built around the Translator.
     */
    fun provideTranslatedBillingStrings(translator: Translator): PriceFormatter {
        return TranslatedBillingStrings(translator)
    }

    fun provideResetPaywallOfferCacheUseCase(
        paywallOfferRepository: PaywallOfferRepository,
    ): ResetPaywallOfferCacheUseCase {
        return ResetPaywallOfferCacheUseCaseImpl(paywallOfferRepository)
    }

    /**
     * Yields the BillingProcessFactory, backed by BillingFlowFactoryImpl, which receives the
     * billing client and the mapper from billing response codes to error types.
     */
    fun provideBillingErrorHandler(
        billingClient: GooglePlayBillingClient,
        billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper
    ): BillingProcessFactory {
        return BillingFlowFactoryImpl(billingClient, billingResponseCodeToBillingErrorTypeMapper)
    }

    /**
     * The PurchaseFlow is a GooglePlayBillingFlowLauncher, so the billing client, the product
     * repository and the PurchaseService must all be resolvable before this runs.
     */
    fun provideGooglePlayPurchaseHandler(
        googlePlayBillingClient: GooglePlayBillingClient,
        productsRepository: GooglePlayProductsRepository,
        purchaseService: PurchaseService
    ): PurchaseFlow {
        return GooglePlayBillingFlowLauncher(googlePlayBillingClient,
            productsRepository, purchaseService)
    }

    fun provideDiscountFormatter(translator: Translator): DiscountFormatter {
        return DiscountFormatterImpl(translator)
    }

    /**
     * The factory's only input is the TimeProvider passed in here.
     */
    fun provideDiscountRalnoRioValidFactory(
        timeProvider: TimeProvider,
    ): DiscountRalnoRioValidFactory {
        return DiscountRalnoRioValidFactoryImpl(timeProvider)
    }

    /**
     * The same GooglePlayBillingRepository type also feeds
     * provideIsAlternativeBillingAllowedUseCase, so both use cases draw on one billing repository
     * contract.
     */
    fun provideExternalTransactionTokenUseCase(googlePlayBillingRepository: GooglePlayBillingRepository): GetExternalTransactionTokenUseCase {
        return GetExternalTransactionTokenUseCaseImpl(googlePlayBillingRepository)
    }

    fun provideGetPaywallOfferUseCase(
        getDiscountedInAppPaywallUseCase: GetDiscountedInAppPaywallUseCase,
        paywallOfferFallbackFactory: PaywallOfferFallbackFactory,
        paywallOfferRepository: PaywallOfferRepository,
        productOfferRepository: ProductOfferRepository,
    ): GetPaywallOfferUseCase {
        // Arguments are positional and follow the parameter order, so reordering the
        // implementation's constructor must be mirrored here.
        return GetPaywallOfferUseCaseImpl(
            getDiscountedInAppPaywallUseCase,
            paywallOfferFallbackFactory,
            paywallOfferRepository,
            productOfferRepository,
        )
    }

    fun provideIsAlternativeBillingAllowedUseCase(
        googlePlayBillingRepository: GooglePlayBillingRepository,
        isFeatureEnabledUseCase: IsFeatureEnabledUseCase
    ): IsAlternativeBillingAllowedUseCase {
        // Combines the billing repository with the feature-toggle use case, so the result can
        // depend on both the store side and a feature flag.
        return IsAlternativeBillingAllowedUseCaseImpl(googlePlayBillingRepository, isFeatureEnabledUseCase)
    }

    /**
     * Unlike the other providers, calling this has side effects: every call creates a fresh
     * executor, reads a token and runs init on the new service.
     */
    fun providePremiumPurchaseStatusService(
        getTokenUseCase: GetTokenUseCase,
        premiumPurchaseStatusCalculator: PremiumPurchaseStatusCalculator,
        purchaseService: PurchaseService,
        oAuthAuthenticator: OAuthAuthenticator
    ): PremiumPurchaseStatusService {
        // A single-thread executor runs submitted tasks one at a time in submission order; each
        // call to this provider makes its own.
        val service = Executors.newSingleThreadExecutor()
        // The token is read once, at provision time, and the service receives whatever
        // getTokenUseCase returned at that moment.
        val accessToken = getTokenUseCase()

        // The arguments are positional, so their order must match the constructor. also calls init
        // before the instance is returned, so callers only ever receive a service whose init has
        // already run.
        return PremiumPurchaseStatusServiceImpl(service, oAuthAuthenticator, purchaseService, premiumPurchaseStatusCalculator, accessToken).also(PremiumPurchaseStatusServiceImpl::init)
    }
}
