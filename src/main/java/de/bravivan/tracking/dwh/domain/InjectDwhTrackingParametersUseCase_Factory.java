/*
 * Builds InjectDwhTrackingParametersUseCase for Dagger from a set of ParameterInjector values. The
 * set comes from a stored provider that is asked again on each get call, and newInstance receives
 * it, so every get yields a separate use case.
 */
package de.bravivan.tracking.dwh.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import tracking.ParameterInjector;

import java.util.Set;

public final class InjectDwhTrackingParametersUseCase_Factory implements Factory<InjectDwhTrackingParametersUseCase> {
  private final Provider<Set<? extends ParameterInjector>> parameterInjectorsProvider;

  public InjectDwhTrackingParametersUseCase_Factory(
      Provider<Set<? extends ParameterInjector>> parameterInjectorsProvider) {
    this.parameterInjectorsProvider = parameterInjectorsProvider;
  }

  @Override
  public InjectDwhTrackingParametersUseCase get() {
    return newInstance(parameterInjectorsProvider.get());
  }

  /**
   * Overload for javax.inject providers: Providers.asDaggerProvider wraps the argument because the
   * field and constructor accept only Dagger's own Provider type.
   */
  public static InjectDwhTrackingParametersUseCase_Factory create(
      javax.inject.Provider<Set<? extends ParameterInjector>> parameterInjectorsProvider) {
    return new InjectDwhTrackingParametersUseCase_Factory(Providers.asDaggerProvider(parameterInjectorsProvider));
  }

  public static InjectDwhTrackingParametersUseCase_Factory create(
      Provider<Set<? extends ParameterInjector>> parameterInjectorsProvider) {
    return new InjectDwhTrackingParametersUseCase_Factory(parameterInjectorsProvider);
  }

  public static InjectDwhTrackingParametersUseCase newInstance(
      Set<? extends ParameterInjector> parameterInjectors) {
    return new InjectDwhTrackingParametersUseCase(parameterInjectors);
  }
}
