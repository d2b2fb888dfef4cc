/*
 * Assembles the PaywallLinkRemoteDataSource that PaywallLinkModule.provideRemoteDataSource builds
 * from a PaywallLinkApi and two mappers, one for ProductType to ProductLinkType and one for
 * PaymentLinkResponse to WebLink. The three providers are held unresolved and are read only in
 * get(). get() forwards their values and the module to the static provideDataSource. In the same
 * package, PaywallLinkApiFactory, ProductLinkMapperFactory and WebLinkMapperFactory produce the
 * types these providers hand out, and PaywallLinkRepositoryFactory takes the data source as its
 * input.
 */
package app.paywall.module;

import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse;
import de.bravivan.paywall.hybrid.data.model.ProductLinkType;
import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi;
import de.bravivan.paywall.hybrid.domain.model.WebLink;
import de.bravivan.payment.contract.domain.model.ProductType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import mapper.Mapper;
import paywall.remote.PaywallLinkRemoteDataSource;

public final class PaywallLinkDataSourceFactory implements Factory<PaywallLinkRemoteDataSource> {
  private final PaywallLinkModule paywallModule;

  private final Provider<PaywallLinkApi> paywallLinkApi;

  private final Provider<Mapper<ProductType, ProductLinkType>> productLinkMapper;

  private final Provider<Mapper<PaymentLinkResponse, WebLink>> webLinkMapper;

  public PaywallLinkDataSourceFactory(PaywallLinkModule paywallModule,
      Provider<PaywallLinkApi> paywallLinkApi,
      Provider<Mapper<ProductType, ProductLinkType>> productLinkMapper,
      Provider<Mapper<PaymentLinkResponse, WebLink>> webLinkMapper) {
    this.paywallModule = paywallModule;
    this.paywallLinkApi = paywallLinkApi;
    this.productLinkMapper = productLinkMapper;
    this.webLinkMapper = webLinkMapper;
  }

  public static PaywallLinkDataSourceFactory create(PaywallLinkModule paywallModule,
      Provider<PaywallLinkApi> paywallLinkApi,
      Provider<Mapper<ProductType, ProductLinkType>> productLinkMapper,
      Provider<Mapper<PaymentLinkResponse, WebLink>> webLinkMapper) {
    return new PaywallLinkDataSourceFactory(paywallModule, paywallLinkApi, productLinkMapper, webLinkMapper);
  }

  public static PaywallLinkRemoteDataSource provideDataSource(PaywallLinkModule instance,
      PaywallLinkApi paywallLinkApi, Mapper<ProductType, ProductLinkType> productLinkMapper,
      Mapper<PaymentLinkResponse, WebLink> webLinkMapper) {
    // A null data source from the module becomes a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(paywallLinkApi, productLinkMapper, webLinkMapper));
  }

  @Override
  public PaywallLinkRemoteDataSource get() {
    return provideDataSource(paywallModule, paywallLinkApi.get(), productLinkMapper.get(), webLinkMapper.get());
  }
}
