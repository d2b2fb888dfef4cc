/*
 * Produces RalnorioDeckImpressionTrackingFactory objects for dependency injection, given a
 * provider of ProductOfferToOfferTypeMapper. create stores the provider, whether it is a Dagger or
 * a javax.inject provider. Each get() asks that provider for a mapper and builds a new tracking
 * factory around it.
 */
package de.bravivan.brivetro.list.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.ProductOfferToOfferTypeMapper;

public final class RalnorioDeckImpressionTrackingFactory_Factory implements Factory<RalnorioDeckImpressionTrackingFactory> {
  /**
   * Every get() calls this provider once. If it is unscoped, each tracking factory may receive its
   * own mapper instance.
   */
  private final Provider<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider;

  public RalnorioDeckImpressionTrackingFactory_Factory(
      Provider<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider) {
    this.productOfferToOfferTypeMapperProvider = productOfferToOfferTypeMapperProvider;
  }

  @Override
  public RalnorioDeckImpressionTrackingFactory get() {
    // A failure inside the mapper provider propagates out of get(), and in that case no tracking
    // factory is built.
    return newInstance(productOfferToOfferTypeMapperProvider.get());
  }

  public static RalnorioDeckImpressionTrackingFactory_Factory create(
      Provider<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider) {
    return new RalnorioDeckImpressionTrackingFactory_Factory(productOfferToOfferTypeMapperProvider);
  }

  /**
   * Overload for javax.inject.Provider sources; the argument is converted with Providers.a before storage.
   */
  public static RalnorioDeckImpressionTrackingFactory_Factory create(
      javax.inject.Provider<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider) {
    return new RalnorioDeckImpressionTrackingFactory_Factory(Providers.asDaggerProvider(productOfferToOfferTypeMapperProvider));
  }

  public static RalnorioDeckImpressionTrackingFactory newInstance(
      ProductOfferToOfferTypeMapper productOfferToOfferTypeMapper) {
    // Hands the mapper straight to the constructor. This method does not check it for null.
    return new RalnorioDeckImpressionTrackingFactory(productOfferToOfferTypeMapper);
  }
}
