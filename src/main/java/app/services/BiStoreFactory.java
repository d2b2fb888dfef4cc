/*
 * Builds a new AboutMeStatementFactory at each get() call from one LikeButtonStateFactory, which
 * it takes from a provider stored at construction.
 */
package app.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.models.LikeButtonStateFactory;

public final class BiStoreFactory implements Factory<AboutMeStatementFactory> {
  private final Provider<LikeButtonStateFactory> biProvider;

  public BiStoreFactory(Provider<LikeButtonStateFactory> biProvider) {
    this.biProvider = biProvider;
  }

  @Override
  public AboutMeStatementFactory get() {
    // The provider is asked at every call, so the dependency is shared only if that provider
    // returns the same instance.
    return newInstance(biProvider.get());
  }

  public static BiStoreFactory create(Provider<LikeButtonStateFactory> biProvider) {
    return new BiStoreFactory(biProvider);
  }

  public static AboutMeStatementFactory newInstance(LikeButtonStateFactory bi) {
    return new AboutMeStatementFactory(bi);
  }
}
