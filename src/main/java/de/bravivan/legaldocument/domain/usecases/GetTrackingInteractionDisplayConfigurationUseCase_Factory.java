/*
 * Builds GetTrackingInteractionDisplayConfigurationUseCase objects for the dependency graph, each
 * from a single IsUserAuthenticatedUseCase dependency. A create overload or the constructor stores
 * the provider, then get() resolves it and hands the result to newInstance, which calls the
 * constructor.
 */
package de.bravivan.legaldocument.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase;

public final class GetTrackingInteractionDisplayConfigurationUseCase_Factory implements Factory<GetTrackingInteractionDisplayConfigurationUseCase> {
  /**
   * Resolved anew on every get(), so whether callers share one IsUserAuthenticatedUseCase depends
   * on how this provider is bound.
   */
  private final Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider;

  public GetTrackingInteractionDisplayConfigurationUseCase_Factory(
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider) {
    this.isUserAuthenticatedProvider = isUserAuthenticatedProvider;
  }

  @Override
  public GetTrackingInteractionDisplayConfigurationUseCase get() {
    return newInstance(isUserAuthenticatedProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and adapts it through Providers.asDaggerProvider, so callers
   * holding either provider type end up with the same field type and constructor path.
   */
  public static GetTrackingInteractionDisplayConfigurationUseCase_Factory create(
      javax.inject.Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider) {
    return new GetTrackingInteractionDisplayConfigurationUseCase_Factory(Providers.asDaggerProvider(isUserAuthenticatedProvider));
  }

  public static GetTrackingInteractionDisplayConfigurationUseCase_Factory create(
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider) {
    return new GetTrackingInteractionDisplayConfigurationUseCase_Factory(isUserAuthenticatedProvider);
  }

  public static GetTrackingInteractionDisplayConfigurationUseCase newInstance(
      IsUserAuthenticatedUseCase isUserAuthenticatedUseCase) {
    return new GetTrackingInteractionDisplayConfigurationUseCase(isUserAuthenticatedUseCase);
  }
}
