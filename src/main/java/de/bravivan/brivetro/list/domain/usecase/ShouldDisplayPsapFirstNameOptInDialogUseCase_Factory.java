/*
 * Builds ShouldDisplayPsapFirstNameOptInDialogUseCase for Dagger from one dependency, the cached
 * user-configuration use case. The container calls create with a provider, either the
 * dagger.internal kind or a javax.inject one that is wrapped first, then calls get whenever it
 * needs an instance. get pulls the dependency from the stored provider and hands it to
 * newInstance, which runs the constructor.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase;

public final class ShouldDisplayPsapFirstNameOptInDialogUseCase_Factory implements Factory<ShouldDisplayPsapFirstNameOptInDialogUseCase> {
  /**
   * The dependency is held behind a provider rather than resolved when the factory is built, so it
   * is fetched only when get runs, once per call.
   */
  private final Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider;

  public ShouldDisplayPsapFirstNameOptInDialogUseCase_Factory(
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
    this.getUserConfigurationFromCacheUseCaseProvider = getUserConfigurationFromCacheUseCaseProvider;
  }

  public static ShouldDisplayPsapFirstNameOptInDialogUseCase_Factory create(
      Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
    return new ShouldDisplayPsapFirstNameOptInDialogUseCase_Factory(getUserConfigurationFromCacheUseCaseProvider);
  }

  public static ShouldDisplayPsapFirstNameOptInDialogUseCase_Factory create(
      javax.inject.Provider<GetUserConfigurationFromCacheUseCase> getUserConfigurationFromCacheUseCaseProvider) {
    return new ShouldDisplayPsapFirstNameOptInDialogUseCase_Factory(Providers.asDaggerProvider(getUserConfigurationFromCacheUseCaseProvider));
  }

  public static ShouldDisplayPsapFirstNameOptInDialogUseCase newInstance(
      GetUserConfigurationFromCacheUseCase getUserConfigurationFromCacheUseCase) {
    return new ShouldDisplayPsapFirstNameOptInDialogUseCase(getUserConfigurationFromCacheUseCase);
  }

  @Override
  public ShouldDisplayPsapFirstNameOptInDialogUseCase get() {
    return newInstance(getUserConfigurationFromCacheUseCaseProvider.get());
  }
}
