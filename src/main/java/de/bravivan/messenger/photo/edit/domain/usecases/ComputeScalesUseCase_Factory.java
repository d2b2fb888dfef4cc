/*
 * Dagger factory for ComputeScalesUseCase that holds providers for its two dependencies, the
 * scale-levels and initial-scale use cases. get() resolves both providers and passes the results
 * to the constructor through newInstance. newInstance can also be called directly with ready
 * instances, which bypasses the providers.
 */
package de.bravivan.messenger.photo.edit.domain.usecases;

import de.bravivan.photoeditor.domain.usecase.ComputeInitialScaleUseCase;
import de.bravivan.photoeditor.domain.usecase.ComputeScaleLevelsUseCase;
import de.bravivan.photoeditor.domain.usecase.ComputeScalesUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ComputeScalesUseCase_Factory implements Factory<ComputeScalesUseCase> {
  private final Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider;

  private final Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider;

  public ComputeScalesUseCase_Factory(
      Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider,
      Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider) {
    this.computeScaleLevelsUseCaseProvider = computeScaleLevelsUseCaseProvider;
    this.computeInitialScaleUseCaseProvider = computeInitialScaleUseCaseProvider;
  }

  @Override
  public ComputeScalesUseCase get() {
    // Both providers are asked again on each call, so whether the use case receives shared or
    // fresh dependencies is decided by the providers and not here. The argument order must match
    // the constructor, with levels first.
    return newInstance(computeScaleLevelsUseCaseProvider.get(), computeInitialScaleUseCaseProvider.get());
  }

  /**
   * Each call returns a new factory around the given providers, and nothing here caches it.
   */
  public static ComputeScalesUseCase_Factory create(
      Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider,
      Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider) {
    return new ComputeScalesUseCase_Factory(computeScaleLevelsUseCaseProvider, computeInitialScaleUseCaseProvider);
  }

  public static ComputeScalesUseCase newInstance(ComputeScaleLevelsUseCase computeScaleLevelsUseCase,
      ComputeInitialScaleUseCase computeInitialScaleUseCase) {
    return new ComputeScalesUseCase(computeScaleLevelsUseCase, computeInitialScaleUseCase);
  }
}
