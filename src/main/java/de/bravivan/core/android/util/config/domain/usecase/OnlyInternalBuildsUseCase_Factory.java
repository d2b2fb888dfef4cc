/*
 * Produces OnlyInternalBuildsUseCase instances whose single dependency, a BuildConfigWrapper,
 * comes from a provider read on every get() call. The create overloads and newInstance work like
 * those of the sibling factories: they adapt javax.inject providers, pass dagger.internal ones
 * straight through, or skip providers altogether.
 */
package de.bravivan.core.android.util.config.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import buildconfig.BuildConfigWrapper;

public final class OnlyInternalBuildsUseCase_Factory implements Factory<OnlyInternalBuildsUseCase> {
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public OnlyInternalBuildsUseCase_Factory(Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public OnlyInternalBuildsUseCase get() {
    // A new use case is built on each call, and whether the wrapper is shared is left to the
    // supplied provider.
    return new OnlyInternalBuildsUseCase(buildConfigWrapperProvider.get());
  }

  public static OnlyInternalBuildsUseCase_Factory create(
      javax.inject.Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new OnlyInternalBuildsUseCase_Factory(Providers.asDaggerProvider(buildConfigWrapperProvider));
  }

  public static OnlyInternalBuildsUseCase_Factory create(
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new OnlyInternalBuildsUseCase_Factory(buildConfigWrapperProvider);
  }

  public static OnlyInternalBuildsUseCase newInstance(BuildConfigWrapper buildConfigWrapper) {
    return new OnlyInternalBuildsUseCase(buildConfigWrapper);
  }
}
