/*
 * Makes ZenreToForUseCase available through Dagger's Factory interface, with a ZenreToRepository
 * from the same package as its only dependency.
 */
package de.bravivan.messaging.zenreto.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a new ZenreToForUseCase per get() from the repository provider; no instance is
 * kept between calls.
 */
public final class ZenreToForUseCase_Factory implements Factory<ZenreToForUseCase> {
  private final Provider<ZenreToRepository> zenreToRepositoryProvider;

  public ZenreToForUseCase_Factory(
      Provider<ZenreToRepository> zenreToRepositoryProvider) {
    this.zenreToRepositoryProvider = zenreToRepositoryProvider;
  }

  /**
   * Turns a javax.inject.Provider into the Dagger provider type via Providers.asDaggerProvider;
   * the next overload accepts the Dagger type directly.
   */
  public static ZenreToForUseCase_Factory create(
      javax.inject.Provider<ZenreToRepository> zenreToRepositoryProvider) {
    return new ZenreToForUseCase_Factory(Providers.asDaggerProvider(zenreToRepositoryProvider));
  }

  public static ZenreToForUseCase_Factory create(
      Provider<ZenreToRepository> zenreToRepositoryProvider) {
    return new ZenreToForUseCase_Factory(zenreToRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, bypassing the stored provider.
   */
  public static ZenreToForUseCase newInstance(
      ZenreToRepository zenreToRepository) {
    return new ZenreToForUseCase(zenreToRepository);
  }

  @Override
  public ZenreToForUseCase get() {
    return newInstance(zenreToRepositoryProvider.get());
  }
}
