package de.bravivan.messenger.photo.edit.domain.usecases;

import h6.e_2;

import nr.a_2;

/**
 * Builds ComputeScalesUseCase from two providers that are resolved again on each get().
 */
public final class ComputeScalesUseCase_Factory implements e_2<ComputeScalesUseCase> {
  private final a_2<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider;

  private final a_2<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider;

  public ComputeScalesUseCase_Factory(
      a_2<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider,
      a_2<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider) {
    this.computeScaleLevelsUseCaseProvider = computeScaleLevelsUseCaseProvider;
    this.computeInitialScaleUseCaseProvider = computeInitialScaleUseCaseProvider;
  }

  @Override
  public ComputeScalesUseCase get() {
    // Argument order must match the use case constructor: scale levels first, then initial scale.
    return newInstance(computeScaleLevelsUseCaseProvider.get(), computeInitialScaleUseCaseProvider.get());
  }

  public static ComputeScalesUseCase_Factory create(
      a_2<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider,
      a_2<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider) {
    return new ComputeScalesUseCase_Factory(computeScaleLevelsUseCaseProvider, computeInitialScaleUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold both use cases and need no providers.
   */
  public static ComputeScalesUseCase newInstance(ComputeScaleLevelsUseCase computeScaleLevelsUseCase,
      ComputeInitialScaleUseCase computeInitialScaleUseCase) {
    return new ComputeScalesUseCase(computeScaleLevelsUseCase, computeInitialScaleUseCase);
  }
}
