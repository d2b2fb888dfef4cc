/*
 * Provides the Mapper from ProductType to ProductLinkType, built by
 * PaywallLinkModule.provideRequestMapper with no further dependencies. get() delegates to the
 * static provideProductLinkMapper with the stored module, which throws a NullPointerException if
 * the module returns null. Since nothing is cached, each call asks the module for a mapper again.
 */
package app.paywall.module;

import de.bravivan.payment.contract.domain.model.ProductType;
import de.bravivan.paywall.hybrid.data.model.ProductLinkType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mapper.Mapper;

public final class ProductLinkMapperFactory implements Factory<Mapper<ProductType, ProductLinkType>> {
  private final PaywallLinkModule paywallModule;

  public ProductLinkMapperFactory(PaywallLinkModule paywallModule) {
    this.paywallModule = paywallModule;
  }

  public static ProductLinkMapperFactory create(PaywallLinkModule paywallModule) {
    return new ProductLinkMapperFactory(paywallModule);
  }

  public static Mapper<ProductType, ProductLinkType> provideProductLinkMapper(
      PaywallLinkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestMapper());
  }

  @Override
  public Mapper<ProductType, ProductLinkType> get() {
    return provideProductLinkMapper(paywallModule);
  }
}
