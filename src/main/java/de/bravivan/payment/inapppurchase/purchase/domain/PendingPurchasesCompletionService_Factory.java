/*
 * Builds PendingPurchasesCompletionService objects for Dagger from four providers: a purchase
 * service, a purchases repository, a set of repository-updated listeners and a tracking service.
 * get() resolves each provider in field order and passes the results through newInstance into the
 * service constructor, so each call creates a new service. The listener dependency arrives as a
 * single Set, so the service receives however many listeners that provider's set holds, including
 * none.
 */
package de.bravivan.payment.inapppurchase.purchase.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking2.TrackingService;

import java.util.Set;

public final class PendingPurchasesCompletionService_Factory implements Factory<PendingPurchasesCompletionService> {
  private final Provider<PurchaseService> purchasesServiceProvider;

  private final Provider<PurchasesRepository> purchasesRepositoryProvider;

  /**
   * Provides the whole listener collection at once, and the set is fetched again from this
   * provider on every get().
   */
  private final Provider<Set<PurchasesRepositoryUpdatedListener>> purchasesRepositoryUpdatedListenerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public PendingPurchasesCompletionService_Factory(Provider<PurchaseService> purchasesServiceProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<Set<PurchasesRepositoryUpdatedListener>> purchasesRepositoryUpdatedListenerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.purchasesServiceProvider = purchasesServiceProvider;
    this.purchasesRepositoryProvider = purchasesRepositoryProvider;
    this.purchasesRepositoryUpdatedListenerProvider = purchasesRepositoryUpdatedListenerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public PendingPurchasesCompletionService get() {
    // The set is handed over exactly as the provider returned it; this factory neither copies nor
    // filters it.
    return newInstance(purchasesServiceProvider.get(), purchasesRepositoryProvider.get(), purchasesRepositoryUpdatedListenerProvider.get(), trackingServiceProvider.get());
  }

  public static PendingPurchasesCompletionService_Factory create(
      Provider<PurchaseService> purchasesServiceProvider,
      Provider<PurchasesRepository> purchasesRepositoryProvider,
      Provider<Set<PurchasesRepositoryUpdatedListener>> purchasesRepositoryUpdatedListenerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new PendingPurchasesCompletionService_Factory(purchasesServiceProvider, purchasesRepositoryProvider, purchasesRepositoryUpdatedListenerProvider, trackingServiceProvider);
  }

  /**
   * The parameter order follows the service constructor, which is why get() resolves the providers
   * in this sequence.
   */
  public static PendingPurchasesCompletionService newInstance(
      PurchaseService purchasesService, PurchasesRepository purchasesRepository,
      Set<PurchasesRepositoryUpdatedListener> purchasesRepositoryUpdatedListener,
      TrackingService trackingService) {
    return new PendingPurchasesCompletionService(purchasesService, purchasesRepository, purchasesRepositoryUpdatedListener, trackingService);
  }
}
