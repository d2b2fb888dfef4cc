/*
 * Provides the Mapper from PaymentLinkResponse to WebLink, built by
 * PaywallLinkModule.provideResponseMapper with a CrashLogger. get() resolves the CrashLogger
 * provider on each call and forwards it to the static providePaymentLinkMapper, which turns a null
 * mapper into a NullPointerException.
 */
package app.paywall.module;

import app.data.CrashLogger;
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse;
import de.bravivan.paywall.hybrid.domain.model.WebLink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import mapper.Mapper;

public final class WebLinkMapperFactory implements Factory<Mapper<PaymentLinkResponse, WebLink>> {
  private final PaywallLinkModule paywallModule;

  /**
   * Supplies the CrashLogger that get() hands on to provideResponseMapper.
   */
  private final Provider<CrashLogger> contextProvider;

  public WebLinkMapperFactory(PaywallLinkModule paywallModule,
      Provider<CrashLogger> contextProvider) {
    this.paywallModule = paywallModule;
    this.contextProvider = contextProvider;
  }

  public static WebLinkMapperFactory create(PaywallLinkModule paywallModule,
      Provider<CrashLogger> contextProvider) {
    return new WebLinkMapperFactory(paywallModule, contextProvider);
  }

  public static Mapper<PaymentLinkResponse, WebLink> providePaymentLinkMapper(
      PaywallLinkModule instance, CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideResponseMapper(crashLogger));
  }

  @Override
  public Mapper<PaymentLinkResponse, WebLink> get() {
    return providePaymentLinkMapper(paywallModule, contextProvider.get());
  }
}
