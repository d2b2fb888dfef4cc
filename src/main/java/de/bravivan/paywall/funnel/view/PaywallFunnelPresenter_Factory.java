/*
 * Builds PaywallViewModelImpl instances from a per-call PaywallArguments value plus seven injected
 * dependencies. The constructor or create() stores one Provider per dependency.
 * createPresenter(args) then resolves every Provider afresh and passes the results, in a fixed
 * order, to newInstance, which calls the view model's constructor. There is no get(), because the
 * arguments are only known at the call site.
 */
package de.bravivan.paywall.funnel.view;

import dagger.internal.Provider;

import de.bravivan.core.models.AppConfiguration;
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase;
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase;
import de.bravivan.payment.contract.domain.usecase.StoreInAppPaywallOfferUseCase;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService;
import de.bravivan.paywall.funnel.domain.usecase.PaywallOriginTrackerUsecase;

import auth.token.AuthTokenStore;

public final class PaywallFunnelPresenter_Factory {
  /**
   * Each Provider is kept unresolved, so its get() runs only when a view model is built; whether
   * that returns a shared or a new object depends on how the Provider was bound.
   */
  private final Provider<PremiumPurchaseStatusService> premiumPurchaseStatusService;

  private final Provider<AppConfiguration> appConfiguration;

  private final Provider<GetPaywallOfferUseCase> getPaywallOfferUseCase;

  private final Provider<PaywallOriginTrackerUsecase> paywallOriginTrackerUsecase;

  private final Provider<StoreInAppPaywallOfferUseCase> storeInAppPaywallOfferUseCase;

  private final Provider<TrackPushNotificationUseCase> trackPushNotificationUseCase;

  /**
   * Passed to the view model as its last argument.
   */
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  /**
   * Only stores the Providers; nothing is resolved until createPresenter runs.
   */
  public PaywallFunnelPresenter_Factory(
      Provider<PremiumPurchaseStatusService> premiumPurchaseStatusService,
      Provider<AppConfiguration> appConfiguration,
      Provider<GetPaywallOfferUseCase> getPaywallOfferUseCase,
      Provider<PaywallOriginTrackerUsecase> paywallOriginTrackerUsecase,
      Provider<StoreInAppPaywallOfferUseCase> storeInAppPaywallOfferUseCase,
      Provider<TrackPushNotificationUseCase> trackPushNotificationUseCase,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    this.premiumPurchaseStatusService = premiumPurchaseStatusService;
    this.appConfiguration = appConfiguration;
    this.getPaywallOfferUseCase = getPaywallOfferUseCase;
    this.paywallOriginTrackerUsecase = paywallOriginTrackerUsecase;
    this.storeInAppPaywallOfferUseCase = storeInAppPaywallOfferUseCase;
    this.trackPushNotificationUseCase = trackPushNotificationUseCase;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  /**
   * Does nothing beyond calling the constructor with the same seven Providers in the same order.
   */
  public static PaywallFunnelPresenter_Factory create(
      Provider<PremiumPurchaseStatusService> premiumPurchaseStatusService,
      Provider<AppConfiguration> appConfiguration,
      Provider<GetPaywallOfferUseCase> getPaywallOfferUseCase,
      Provider<PaywallOriginTrackerUsecase> paywallOriginTrackerUsecase,
      Provider<StoreInAppPaywallOfferUseCase> storeInAppPaywallOfferUseCase,
      Provider<TrackPushNotificationUseCase> trackPushNotificationUseCase,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new PaywallFunnelPresenter_Factory(premiumPurchaseStatusService, appConfiguration, getPaywallOfferUseCase, paywallOriginTrackerUsecase, storeInAppPaywallOfferUseCase, trackPushNotificationUseCase, authTokenStoreProvider);
  }

  /**
   * Argument order mirrors PaywallViewModelImpl's constructor, with args first and authTokenStore
   * last; a change on either side must be matched on the other.
   */
  public static PaywallViewModelImpl newInstance(PaywallViewModel.PaywallArguments args,
      PremiumPurchaseStatusService premiumPurchaseStatusService, AppConfiguration appConfiguration,
      GetPaywallOfferUseCase getPaywallOfferUseCase,
      PaywallOriginTrackerUsecase paywallOriginTrackerUsecase,
      StoreInAppPaywallOfferUseCase storeInAppPaywallOfferUseCase,
      TrackPushNotificationUseCase trackPushNotificationUseCase,
      AuthTokenStore authTokenStore) {
    return new PaywallViewModelImpl(args, premiumPurchaseStatusService, appConfiguration, getPaywallOfferUseCase, paywallOriginTrackerUsecase, storeInAppPaywallOfferUseCase, trackPushNotificationUseCase, authTokenStore);
  }

  /**
   * Calls get() on all seven Providers each time, so two view models may receive distinct
   * dependency instances unless a binding is scoped. A Provider that throws aborts creation before
   * the view model constructor runs.
   */
  public PaywallViewModelImpl createPresenter(PaywallViewModel.PaywallArguments args) {
    return newInstance(args, premiumPurchaseStatusService.get(), appConfiguration.get(), getPaywallOfferUseCase.get(), paywallOriginTrackerUsecase.get(), storeInAppPaywallOfferUseCase.get(), trackPushNotificationUseCase.get(), authTokenStoreProvider.get());
  }
}
