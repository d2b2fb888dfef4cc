/*
 * Builds ComputeScalesUseCase objects for Dagger from two other use cases: one for the scale
 * levels and one for the initial scale. Each get call takes one object from each provider and
 * passes them, levels first, to newInstance, which calls the constructor.
 */
package de.bravivan.photoeditor.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ComputeScalesUseCase_Factory implements Factory<ComputeScalesUseCase> {
  /**
   * Provider for the scale-levels use case. It is read before the initial-scale provider in get.
   */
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
    // The arguments follow the constructor's order. The two providers have different generic
    // types, so swapping them in create or here fails to compile instead of misrouting.
    return newInstance(computeScaleLevelsUseCaseProvider.get(), computeInitialScaleUseCaseProvider.get());
  }

  public static ComputeScalesUseCase_Factory create(
      Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider,
      Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider) {
    return new ComputeScalesUseCase_Factory(computeScaleLevelsUseCaseProvider, computeInitialScaleUseCaseProvider);
  }

  public static ComputeScalesUseCase newInstance(
      ComputeScaleLevelsUseCase computeScaleLevelsUseCase,
      ComputeInitialScaleUseCase computeInitialScaleUseCase) {
    return new ComputeScalesUseCase(computeScaleLevelsUseCase, computeInitialScaleUseCase);
  }

  /**
   * This create takes javax.inject providers. Both are adapted with Providers.asDaggerProvider
   * before the factory keeps them, so one constructor serves both kinds of caller.
   */
  public static ComputeScalesUseCase_Factory create(
      javax.inject.Provider<ComputeScaleLevelsUseCase> computeScaleLevelsUseCaseProvider,
      javax.inject.Provider<ComputeInitialScaleUseCase> computeInitialScaleUseCaseProvider) {
    return new ComputeScalesUseCase_Factory(Providers.asDaggerProvider(computeScaleLevelsUseCaseProvider), Providers.asDaggerProvider(computeInitialScaleUseCaseProvider));
  }
}
