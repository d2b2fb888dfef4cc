/*
 * Dagger factory that obtains a PurchaseFlow from provideGooglePlayPurchaseHandler on
 * BillingDomainModule.INSTANCE, passing it the billing client, the Google Play products repository
 * and the purchase service. It has no static create, so instances of this factory come from its
 * constructor.
 */
package payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.billing.di.GooglePlayBillingClient;
import purchase.data.GooglePlayProductsRepository;
import paywall.purchaseprocess.PurchaseFlow;

import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService;

public final class PurchaseHandler_Factory implements Factory<PurchaseFlow> {
  private final Provider<GooglePlayBillingClient> clientProvider;

  private final Provider<GooglePlayProductsRepository> productsRepositoryProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  public PurchaseHandler_Factory(Provider<GooglePlayBillingClient> clientProvider,
      Provider<GooglePlayProductsRepository> productsRepositoryProvider,
      Provider<PurchaseService> purchaseServiceProvider) {
    this.clientProvider = clientProvider;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
  }

  @Override
  public PurchaseFlow get() {
    // The client, products repository and purchase service are fetched in that order on every
    // call. The resulting PurchaseFlow is never cached by this factory.
    return providePurchaseHandler(clientProvider.get(), productsRepositoryProvider.get(), purchaseServiceProvider.get());
  }

  public static PurchaseFlow providePurchaseHandler(GooglePlayBillingClient client,
      GooglePlayProductsRepository productsRepository, PurchaseService purchaseService) {
    // checkNotNullFromProvides turns a null PurchaseFlow from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BillingDomainModule.INSTANCE.provideGooglePlayPurchaseHandler(client, productsRepository, purchaseService));
  }
}
