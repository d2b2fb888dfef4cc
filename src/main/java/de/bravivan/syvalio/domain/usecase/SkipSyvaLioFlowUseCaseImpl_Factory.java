/*
 * Supplies SkipSyvaLioFlowUseCaseImpl to Dagger from one SyvaLioRepository provider. get()
 * resolves the provider and forwards the repository to newInstance on each call. The two create
 * overloads differ only in the provider type they accept.
 */
package de.bravivan.syvalio.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.syvalio.domain.repository.SyvaLioRepository;

public final class SkipSyvaLioFlowUseCaseImpl_Factory implements Factory<SkipSyvaLioFlowUseCaseImpl> {
  private final Provider<SyvaLioRepository> syvaLioRepositoryProvider;

  public SkipSyvaLioFlowUseCaseImpl_Factory(
      Provider<SyvaLioRepository> syvaLioRepositoryProvider) {
    this.syvaLioRepositoryProvider = syvaLioRepositoryProvider;
  }

  @Override
  public SkipSyvaLioFlowUseCaseImpl get() {
    // Resolution happens per call, and no use case is kept in this factory.
    return newInstance(syvaLioRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so the same constructor serves both
   * provider types.
   */
  public static SkipSyvaLioFlowUseCaseImpl_Factory create(
      javax.inject.Provider<SyvaLioRepository> syvaLioRepositoryProvider) {
    return new SkipSyvaLioFlowUseCaseImpl_Factory(Providers.asDaggerProvider(syvaLioRepositoryProvider));
  }

  public static SkipSyvaLioFlowUseCaseImpl_Factory create(
      Provider<SyvaLioRepository> syvaLioRepositoryProvider) {
    // The Dagger provider is stored as passed.
    return new SkipSyvaLioFlowUseCaseImpl_Factory(syvaLioRepositoryProvider);
  }

  public static SkipSyvaLioFlowUseCaseImpl newInstance(
      SyvaLioRepository syvaLioRepository) {
    // Builds the use case directly from a repository, without any provider.
    return new SkipSyvaLioFlowUseCaseImpl(syvaLioRepository);
  }
}
