/*
 * Builds ProductOfferToOfferTypeMapper objects, each given a CrashManager taken from the stored
 * provider when get runs.
 */
package de.bravivan.messenger.matches.domain;

import dagger.internal.Factory;

import dagger.internal.Provider;

import crashmanager.CrashManager;

/**
 * The produced type lives in this package, so it needs no import; each get returns a new mapper
 * and asks the provider again.
 */
public final class ProductOfferToOfferTypeMapper_Factory implements Factory<ProductOfferToOfferTypeMapper> {
  private final Provider<CrashManager> crashManagerProvider;

  public ProductOfferToOfferTypeMapper_Factory(Provider<CrashManager> crashManagerProvider) {
    this.crashManagerProvider = crashManagerProvider;
  }

  @Override
  public ProductOfferToOfferTypeMapper get() {
    return newInstance(crashManagerProvider.get());
  }

  public static ProductOfferToOfferTypeMapper_Factory create(
      Provider<CrashManager> crashManagerProvider) {
    return new ProductOfferToOfferTypeMapper_Factory(crashManagerProvider);
  }

  public static ProductOfferToOfferTypeMapper newInstance(CrashManager crashManager) {
    return new ProductOfferToOfferTypeMapper(crashManager);
  }
}
