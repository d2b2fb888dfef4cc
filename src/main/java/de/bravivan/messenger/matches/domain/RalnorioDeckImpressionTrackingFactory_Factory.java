/*
 * Builds RalnorioDeckImpressionTrackingFactory objects, each given a
 * ProductOfferToOfferTypeMapper; get resolves the mapper from the stored provider and newInstance
 * calls the constructor.
 */
package de.bravivan.messenger.matches.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Supplies RalnorioDeckImpressionTrackingFactory instances; each get builds a new one.
 */
public final class RalnorioDeckImpressionTrackingFactory_Factory implements Factory<RalnorioDeckImpressionTrackingFactory> {
  /**
   * The mapper arriving here is the same type that ProductOfferToOfferTypeMapper_Factory in this
   * package builds, so the types chain from CrashManager to this factory.
   */
  private final Provider<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider;

  public RalnorioDeckImpressionTrackingFactory_Factory(
      Provider<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider) {
    this.productOfferToOfferTypeMapperProvider = productOfferToOfferTypeMapperProvider;
  }

  @Override
  public RalnorioDeckImpressionTrackingFactory get() {
    return newInstance(productOfferToOfferTypeMapperProvider.get());
  }

  public static RalnorioDeckImpressionTrackingFactory_Factory create(
      Provider<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider) {
    return new RalnorioDeckImpressionTrackingFactory_Factory(productOfferToOfferTypeMapperProvider);
  }

  /**
   * Static path for callers already holding a mapper; nothing is checked before the constructor
   * runs.
   */
  public static RalnorioDeckImpressionTrackingFactory newInstance(
      ProductOfferToOfferTypeMapper productOfferToOfferTypeMapper) {
    return new RalnorioDeckImpressionTrackingFactory(productOfferToOfferTypeMapper);
  }
}
