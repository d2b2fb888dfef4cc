package de.bravivan.brivetro.list.domain.factory;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.brivetro.list.domain.ProductOfferToOfferTypeMapper;

/**
 * Builds an impression tracking factory that depends only on the product offer mapper.
 */
public final class RalnorioDeckImpressionTrackingFactory_Factory implements e_2<RalnorioDeckImpressionTrackingFactory> {
  private final i_2<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider;

  public RalnorioDeckImpressionTrackingFactory_Factory(
      i_2<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider) {
    this.productOfferToOfferTypeMapperProvider = productOfferToOfferTypeMapperProvider;
  }

  /**
   * Reads the mapper provider again on each call; whether the mapper is shared depends on that
   * provider, not on this class.
   */
  @Override
  public RalnorioDeckImpressionTrackingFactory get() {
    return newInstance(productOfferToOfferTypeMapperProvider.get());
  }

  public static RalnorioDeckImpressionTrackingFactory_Factory create(
      i_2<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider) {
    return new RalnorioDeckImpressionTrackingFactory_Factory(productOfferToOfferTypeMapperProvider);
  }

  /**
   * Overload for Ny.a_2 sources; the argument is converted with j_2.a before storage.
   */
  public static RalnorioDeckImpressionTrackingFactory_Factory create(
      Ny.a_2<ProductOfferToOfferTypeMapper> productOfferToOfferTypeMapperProvider) {
    return new RalnorioDeckImpressionTrackingFactory_Factory(j_2.a(productOfferToOfferTypeMapperProvider));
  }

  /**
   * Use this when the mapper is already at hand and the provider layer is not needed.
   */
  public static RalnorioDeckImpressionTrackingFactory newInstance(
      ProductOfferToOfferTypeMapper productOfferToOfferTypeMapper) {
    return new RalnorioDeckImpressionTrackingFactory(productOfferToOfferTypeMapper);
  }
}
