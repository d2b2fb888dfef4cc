/*
 * Creates the in-app paywall view model for a given product target. Thirteen services are held as
 * Providers. buildView resolves each one at the moment of the call and passes them, with the
 * caller's target, to the static newView. newView forwards all fourteen values to the
 * IapPaywallViewModelImpl constructor in one fixed order. create mirrors the constructor as a
 * static entry point. The target is the only per-call input; everything else comes from the
 * providers.
 */
package paywall2;

import dagger.internal.Provider;

import paywallfactory.PaywallDataFactory;
import paywallfactory.MatchUnlockPageUiStateFactory;
import app.zenvelin.EventEngine;

import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase;
import de.bravivan.contract.paywall.model.PaywallProductTarget;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory;
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService;
import de.bravivan.paywall.inapppurchase.domain.usecase.GetPaywallProductsUseCase;
import de.bravivan.paywall.inapppurchase.domain.usecase.ResolveURLSchemeTypeUseCase;
import de.bravivan.paywall.inapppurchase.view.IapPaywallViewModelImpl;

import paywall.ui.IapProductViewDataToProductViewUiStateMapper;
import paywall.ui.PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper;

public final class PaywallPresenter {

  /**
   * Each field stores a Provider rather than the service itself, so nothing is resolved when the
   * presenter is built; resolution waits until buildView.
   */
  private final Provider<EventEngine> analyticsScope;
  private final Provider<GetPaywallProductsUseCase> getPaywallProducts;
  private final Provider<GetPaywallOfferUseCase> getPaywallOffer;
  private final Provider<IapProductViewDataToProductViewUiStateMapper> paywallViewProvider;
  private final Provider<OfferEventNameFactory> offerEventNameFactory;
  /**
   * Holds the provider of the legal-type to terms-and-conditions UI-state mapper, which ends up
   * sixth in the view model's argument list.
   */
  private final Provider<PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper> paywallViewStateProvider;
  private final Provider<PurchaseService> purchaseService;
  private final Provider<StoreVisitPaywallEventUseCase> storeVisitPaywallEvent;
  private final Provider<ResolveURLSchemeTypeUseCase> resolveUrlSchemeType;
  private final Provider<MatchUnlockPageUiStateFactory> contentProvider;
  private final Provider<TrackBillingErrorUseCase> trackBillingError;
  private final Provider<PaywallDataFactory> paywallNavigator;
  private final Provider<TrackEventUseCase> trackEvent;

  /**
   * Stores each provider unchanged and performs no null checks; a null provider only fails later,
   * when buildView calls get on it.
   */
  public PaywallPresenter(
      final Provider<EventEngine> analyticsScope,
      final Provider<GetPaywallProductsUseCase> getPaywallProducts,
      final Provider<GetPaywallOfferUseCase> getPaywallOffer,
      final Provider<IapProductViewDataToProductViewUiStateMapper> paywallViewProvider,
      final Provider<OfferEventNameFactory> offerEventNameFactory,
      final Provider<PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper> paywallViewStateProvider,
      final Provider<PurchaseService> purchaseService,
      final Provider<StoreVisitPaywallEventUseCase> storeVisitPaywallEvent,
      final Provider<ResolveURLSchemeTypeUseCase> resolveUrlSchemeType,
      final Provider<MatchUnlockPageUiStateFactory> contentProvider,
      final Provider<TrackBillingErrorUseCase> trackBillingError,
      final Provider<PaywallDataFactory> paywallNavigator,
      final Provider<TrackEventUseCase> trackEvent) {
    this.analyticsScope = analyticsScope;
    this.getPaywallProducts = getPaywallProducts;
    this.getPaywallOffer = getPaywallOffer;
    this.paywallViewProvider = paywallViewProvider;
    this.offerEventNameFactory = offerEventNameFactory;
    this.paywallViewStateProvider = paywallViewStateProvider;
    this.purchaseService = purchaseService;
    this.storeVisitPaywallEvent = storeVisitPaywallEvent;
    this.resolveUrlSchemeType = resolveUrlSchemeType;
    this.contentProvider = contentProvider;
    this.trackBillingError = trackBillingError;
    this.paywallNavigator = paywallNavigator;
    this.trackEvent = trackEvent;
  }

  /**
   * Resolves the thirteen providers in declaration order, then builds the view model for target. A
   * new IapPaywallViewModelImpl is constructed on every call, and the providers decide whether the
   * services inside it are new or shared. A null target is not checked here and reaches the view
   * model constructor unchanged.
   */
  public IapPaywallViewModelImpl buildView(PaywallProductTarget target) {
    return newView(
        analyticsScope.get(),
        getPaywallProducts.get(),
        getPaywallOffer.get(),
        paywallViewProvider.get(),
        offerEventNameFactory.get(),
        paywallViewStateProvider.get(),
        purchaseService.get(),
        storeVisitPaywallEvent.get(),
        resolveUrlSchemeType.get(),
        contentProvider.get(),
        target,
        trackBillingError.get(),
        paywallNavigator.get(),
        trackEvent.get());
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor. It adds no
   * checks or caching, so two calls give two separate presenters.
   */
  public static PaywallPresenter create(
      Provider<EventEngine> analyticsScope,
      Provider<GetPaywallProductsUseCase> getPaywallProducts,
      Provider<GetPaywallOfferUseCase> getPaywallOffer,
      Provider<IapProductViewDataToProductViewUiStateMapper> paywallViewProvider,
      Provider<OfferEventNameFactory> offerEventNameFactory,
      Provider<PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper> paywallViewStateProvider,
      Provider<PurchaseService> purchaseService,
      Provider<StoreVisitPaywallEventUseCase> storeVisitPaywallEvent,
      Provider<ResolveURLSchemeTypeUseCase> resolveUrlSchemeType,
      Provider<MatchUnlockPageUiStateFactory> contentProvider,
      Provider<TrackBillingErrorUseCase> trackBillingError,
      Provider<PaywallDataFactory> paywallNavigator,
      Provider<TrackEventUseCase> trackEvent) {
    return new PaywallPresenter(
        analyticsScope,
        getPaywallProducts,
        getPaywallOffer,
        paywallViewProvider,
        offerEventNameFactory,
        paywallViewStateProvider,
        purchaseService,
        storeVisitPaywallEvent,
        resolveUrlSchemeType,
        contentProvider,
        trackBillingError,
        paywallNavigator,
        trackEvent);
  }

  /**
   * Builds the view model from already-resolved values, so it can be called without a presenter
   * instance or any providers. target goes in eleventh place, between contentProvider and
   * trackBillingError, matching the view model constructor. The fourteen parameter types are all
   * different classes, so exchanging two arguments fails to compile unless one type is assignable
   * to the other.
   */
  public static IapPaywallViewModelImpl newView(
      EventEngine analyticsScope,
      GetPaywallProductsUseCase getPaywallProducts,
      GetPaywallOfferUseCase getPaywallOffer,
      IapProductViewDataToProductViewUiStateMapper paywallViewProvider,
      OfferEventNameFactory offerEventNameFactory,
      PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper paywallViewStateProvider,
      PurchaseService purchaseService,
      StoreVisitPaywallEventUseCase storeVisitPaywallEvent,
      ResolveURLSchemeTypeUseCase resolveUrlSchemeType,
      MatchUnlockPageUiStateFactory contentProvider,
      PaywallProductTarget target,
      TrackBillingErrorUseCase trackBillingError,
      PaywallDataFactory paywallNavigator,
      TrackEventUseCase trackEvent) {
    return new IapPaywallViewModelImpl(
        analyticsScope,
        getPaywallProducts,
        getPaywallOffer,
        paywallViewProvider,
        offerEventNameFactory,
        paywallViewStateProvider,
        purchaseService,
        storeVisitPaywallEvent,
        resolveUrlSchemeType,
        contentProvider,
        target,
        trackBillingError,
        paywallNavigator,
        trackEvent);
  }
}
