/*
 * Supplies ShouldBlockPasteUseCase objects through Dagger's Factory contract. Each get() asks the
 * stored provider for a CountWordsDiffUseCase and builds a new use case around it. The static
 * create overloads build the factory, and newInstance builds the use case directly.
 */
package de.bravivan.messaging.base.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShouldBlockPasteUseCase_Factory implements Factory<ShouldBlockPasteUseCase> {
  private final Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider;

  public ShouldBlockPasteUseCase_Factory(
      Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider) {
    this.countWordsDiffUseCaseProvider = countWordsDiffUseCaseProvider;
  }

  /**
   * Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider so it fits the
   * dagger.internal.Provider field; the next overload takes that Dagger type as is.
   */
  public static ShouldBlockPasteUseCase_Factory create(javax.inject.Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider) {
    return new ShouldBlockPasteUseCase_Factory(Providers.asDaggerProvider(countWordsDiffUseCaseProvider));
  }

  public static ShouldBlockPasteUseCase_Factory create(
      Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider) {
    return new ShouldBlockPasteUseCase_Factory(countWordsDiffUseCaseProvider);
  }

  public static ShouldBlockPasteUseCase newInstance(CountWordsDiffUseCase countWordsDiffUseCase) {
    return new ShouldBlockPasteUseCase(countWordsDiffUseCase);
  }

  @Override
  public ShouldBlockPasteUseCase get() {
    return newInstance(countWordsDiffUseCaseProvider.get());
  }
}
