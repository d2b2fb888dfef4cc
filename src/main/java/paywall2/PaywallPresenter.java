package paywall2;

import E9.i_2;

import paywallview.PaywallNavigator;
import paywallview.PaywallContentProvider;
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

/**
 * Keeps one provider per view model dependency; the product target is the only value supplied per
 * call rather than by a provider.
 */
public final class PaywallPresenter {

  /**
   * Field names do not always match their types, for example paywallViewProvider holds a UI state
   * mapper; go by the types when rewiring.
   */
  private final i_2<EventEngine> analyticsScope;
  private final i_2<GetPaywallProductsUseCase> getPaywallProducts;
  private final i_2<GetPaywallOfferUseCase> getPaywallOffer;
  private final i_2<IapProductViewDataToProductViewUiStateMapper> paywallViewProvider;
  private final i_2<OfferEventNameFactory> offerEventNameFactory;
  private final i_2<PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper> paywallViewStateProvider;
  private final i_2<PurchaseService> purchaseService;
  private final i_2<StoreVisitPaywallEventUseCase> storeVisitPaywallEvent;
  private final i_2<ResolveURLSchemeTypeUseCase> resolveUrlSchemeType;
  private final i_2<PaywallContentProvider> contentProvider;
  private final i_2<TrackBillingErrorUseCase> trackBillingError;
  private final i_2<PaywallNavigator> paywallNavigator;
  private final i_2<TrackEventUseCase> trackEvent;

  /**
   * Only stores providers; no dependency is created until buildView runs.
   */
  public PaywallPresenter(
      final i_2<EventEngine> analyticsScope,
      final i_2<GetPaywallProductsUseCase> getPaywallProducts,
      final i_2<GetPaywallOfferUseCase> getPaywallOffer,
      final i_2<IapProductViewDataToProductViewUiStateMapper> paywallViewProvider,
      final i_2<OfferEventNameFactory> offerEventNameFactory,
      final i_2<PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper> paywallViewStateProvider,
      final i_2<PurchaseService> purchaseService,
      final i_2<StoreVisitPaywallEventUseCase> storeVisitPaywallEvent,
      final i_2<ResolveURLSchemeTypeUseCase> resolveUrlSchemeType,
      final i_2<PaywallContentProvider> contentProvider,
      final i_2<TrackBillingErrorUseCase> trackBillingError,
      final i_2<PaywallNavigator> paywallNavigator,
      final i_2<TrackEventUseCase> trackEvent) {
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
   * Resolves every provider on each call and inserts the caller's target between contentProvider
   * and trackBillingError, matching newView's parameter order.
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
   * Static entry point with the same parameter order as the constructor, so generated wiring can
   * call it directly.
   */
  public static PaywallPresenter create(
      i_2<EventEngine> analyticsScope,
      i_2<GetPaywallProductsUseCase> getPaywallProducts,
      i_2<GetPaywallOfferUseCase> getPaywallOffer,
      i_2<IapProductViewDataToProductViewUiStateMapper> paywallViewProvider,
      i_2<OfferEventNameFactory> offerEventNameFactory,
      i_2<PaywallLegalTypeToIapPaywallTermsAndConditionsUiStateMapper> paywallViewStateProvider,
      i_2<PurchaseService> purchaseService,
      i_2<StoreVisitPaywallEventUseCase> storeVisitPaywallEvent,
      i_2<ResolveURLSchemeTypeUseCase> resolveUrlSchemeType,
      i_2<PaywallContentProvider> contentProvider,
      i_2<TrackBillingErrorUseCase> trackBillingError,
      i_2<PaywallNavigator> paywallNavigator,
      i_2<TrackEventUseCase> trackEvent) {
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
   * The target sits at position eleven of fourteen; keep it there, because the view model
   * constructor takes arguments in this exact order.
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
      PaywallContentProvider contentProvider,
      PaywallProductTarget target,
      TrackBillingErrorUseCase trackBillingError,
      PaywallNavigator paywallNavigator,
      TrackEventUseCase trackEvent) {
    // Passes every argument through unchanged, so null handling is left to the view model
    // constructor.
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
