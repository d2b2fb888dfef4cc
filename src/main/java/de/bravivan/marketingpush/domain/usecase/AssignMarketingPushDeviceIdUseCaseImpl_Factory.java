/*
 * Builds AssignMarketingPushDeviceIdUseCaseImpl objects over a MarketingPushRepository. A provider
 * is stored once, and each get() resolves it and forwards the repository through newInstance to
 * the constructor.
 */
package de.bravivan.marketingpush.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.marketingpush.domain.MarketingPushRepository;

public final class AssignMarketingPushDeviceIdUseCaseImpl_Factory implements Factory<AssignMarketingPushDeviceIdUseCaseImpl> {
  /**
   * Never checked for null; a null provider surfaces as a NullPointerException only when get()
   * runs.
   */
  private final Provider<MarketingPushRepository> marketingPushRepositoryProvider;

  public AssignMarketingPushDeviceIdUseCaseImpl_Factory(
      Provider<MarketingPushRepository> marketingPushRepositoryProvider) {
    this.marketingPushRepositoryProvider = marketingPushRepositoryProvider;
  }

  @Override
  public AssignMarketingPushDeviceIdUseCaseImpl get() {
    return newInstance(marketingPushRepositoryProvider.get());
  }

  public static AssignMarketingPushDeviceIdUseCaseImpl_Factory create(
      javax.inject.Provider<MarketingPushRepository> marketingPushRepositoryProvider) {
    return new AssignMarketingPushDeviceIdUseCaseImpl_Factory(Providers.asDaggerProvider(marketingPushRepositoryProvider));
  }

  /**
   * Stores the given Dagger provider without wrapping.
   */
  public static AssignMarketingPushDeviceIdUseCaseImpl_Factory create(
      Provider<MarketingPushRepository> marketingPushRepositoryProvider) {
    return new AssignMarketingPushDeviceIdUseCaseImpl_Factory(marketingPushRepositoryProvider);
  }

  /**
   * Returns a new implementation on every call; nothing here caches the result.
   */
  public static AssignMarketingPushDeviceIdUseCaseImpl newInstance(
      MarketingPushRepository marketingPushRepository) {
    return new AssignMarketingPushDeviceIdUseCaseImpl(marketingPushRepository);
  }
}
