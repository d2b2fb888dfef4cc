/*
 * Builds BillingParamsCreator objects from a CrashLogger and two builders from the Android billing
 * client library: a QueryProductDetailsParams.Builder and its nested Product.Builder. The factory
 * holds only providers for these three. get fetches all of them at call time and passes them to
 * newInstance, which forwards them to the BillingParamsCreator constructor. No creator is cached,
 * and the builders reach it exactly as their providers return them, so whether two creators share
 * a builder depends on those providers.
 */
package app.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.data.CrashLogger;

public final class BillingFactory implements Factory<BillingParamsCreator> {
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<com.android.billingclient.api.QueryProductDetailsParams.Builder> billingProvider;

  private final Provider<com.android.billingclient.api.QueryProductDetailsParams.Product.Builder> nestedBillingProvider;

  public BillingFactory(Provider<CrashLogger> crashLoggerProvider,
      Provider<com.android.billingclient.api.QueryProductDetailsParams.Builder> billingProvider,
      Provider<com.android.billingclient.api.QueryProductDetailsParams.Product.Builder> nestedBillingProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.billingProvider = billingProvider;
    this.nestedBillingProvider = nestedBillingProvider;
  }

  public static BillingFactory create(Provider<CrashLogger> crashLoggerProvider,
      Provider<com.android.billingclient.api.QueryProductDetailsParams.Builder> billingProvider,
      Provider<com.android.billingclient.api.QueryProductDetailsParams.Product.Builder> nestedBillingProvider) {
    return new BillingFactory(crashLoggerProvider, billingProvider, nestedBillingProvider);
  }

  public static BillingParamsCreator newInstance(CrashLogger crashLogger,
      com.android.billingclient.api.QueryProductDetailsParams.Builder billing,
      com.android.billingclient.api.QueryProductDetailsParams.Product.Builder nestedBilling) {
    return new BillingParamsCreator(crashLogger, billing, nestedBilling);
  }

  @Override
  public BillingParamsCreator get() {
    return newInstance(crashLoggerProvider.get(), billingProvider.get(), nestedBillingProvider.get());
  }
}
