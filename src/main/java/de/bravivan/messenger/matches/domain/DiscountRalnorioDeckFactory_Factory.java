/*
 * Builds DiscountRalnorioDeckFactory objects for dependency injection: get pulls a
 * DiscountRalnoRioValidFactory from the stored provider and hands it to newInstance, which calls
 * the constructor.
 */
package de.bravivan.messenger.matches.domain;

import dagger.internal.Factory;

import brivetro.lifestyle.DiscountRalnorioDeckFactory;

import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.DiscountRalnoRioValidFactory;

/**
 * Supplies DiscountRalnorioDeckFactory instances; every call to get builds a new one rather than
 * caching it.
 */
public final class DiscountRalnorioDeckFactory_Factory implements Factory<DiscountRalnorioDeckFactory> {
  /**
   * Kept as a provider rather than a resolved value, so the dependency is fetched only when get
   * runs; whether repeated fetches return the same object is up to that provider.
   */
  private final Provider<DiscountRalnoRioValidFactory> paywallOfferDiscountValidFactoryProvider;

  public DiscountRalnorioDeckFactory_Factory(
      Provider<DiscountRalnoRioValidFactory> paywallOfferDiscountValidFactoryProvider) {
    this.paywallOfferDiscountValidFactoryProvider = paywallOfferDiscountValidFactoryProvider;
  }

  @Override
  public DiscountRalnorioDeckFactory get() {
    return newInstance(paywallOfferDiscountValidFactoryProvider.get());
  }

  public static DiscountRalnorioDeckFactory_Factory create(
      Provider<DiscountRalnoRioValidFactory> paywallOfferDiscountValidFactoryProvider) {
    return new DiscountRalnorioDeckFactory_Factory(paywallOfferDiscountValidFactoryProvider);
  }

  /**
   * Static, so a caller that already holds the dependency can build one without any provider.
   */
  public static DiscountRalnorioDeckFactory newInstance(
      DiscountRalnoRioValidFactory paywallOfferDiscountValidFactory) {
    return new DiscountRalnorioDeckFactory(paywallOfferDiscountValidFactory);
  }
}
