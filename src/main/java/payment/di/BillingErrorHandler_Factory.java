/*
 * Dagger factory that obtains a BillingProcessFactory from the shared
 * BillingDomainModule.INSTANCE, passing it the billing client and the response-code mapper. It
 * calls no constructor. Instead it delegates to the module method and rejects a null result.
 */
package payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.billing.di.GooglePlayBillingClient;
import paywall.purchaseprocess.BillingProcessFactory;

import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper;

public final class BillingErrorHandler_Factory implements Factory<BillingProcessFactory> {
  private final Provider<GooglePlayBillingClient> clientProvider;

  private final Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider;

  public BillingErrorHandler_Factory(Provider<GooglePlayBillingClient> clientProvider,
      Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BillingProcessFactory get() {
    // Both providers are queried on every get() call, the client first and then the mapper.
    // Neither dependency is resolved until a BillingProcessFactory is requested.
    return provideBillingErrorHandler(clientProvider.get(), mapperProvider.get());
  }

  public static BillingErrorHandler_Factory create(Provider<GooglePlayBillingClient> clientProvider,
      Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider) {
    return new BillingErrorHandler_Factory(clientProvider, mapperProvider);
  }

  public static BillingProcessFactory provideBillingErrorHandler(GooglePlayBillingClient client,
      BillingResponseCodeToBillingErrorTypeMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(BillingDomainModule.INSTANCE.provideBillingErrorHandler(client, mapper));
  }
}
