/*
 * Creates UserConfigurationUpdater objects, each holding an UpdateUserConfigurationUseCase.
 * Construction flows from create() to the constructor, which stores the provider, then from get()
 * through the provider into newInstance.
 */
package de.bravivan.userconfiguration.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.userconfiguration.domain.usecase.UpdateUserConfigurationUseCase;

public final class UserConfigurationUpdater_Factory implements Factory<UserConfigurationUpdater> {
  /**
   * Read on each get() and never at construction, so any error from the provider surfaces only
   * when get() is called.
   */
  private final Provider<UpdateUserConfigurationUseCase> updateUserConfigurationUseCaseProvider;

  public UserConfigurationUpdater_Factory(
      Provider<UpdateUserConfigurationUseCase> updateUserConfigurationUseCaseProvider) {
    this.updateUserConfigurationUseCaseProvider = updateUserConfigurationUseCaseProvider;
  }

  @Override
  public UserConfigurationUpdater get() {
    return newInstance(updateUserConfigurationUseCaseProvider.get());
  }

  public static UserConfigurationUpdater_Factory create(
      Provider<UpdateUserConfigurationUseCase> updateUserConfigurationUseCaseProvider) {
    return new UserConfigurationUpdater_Factory(updateUserConfigurationUseCaseProvider);
  }

  public static UserConfigurationUpdater_Factory create(
      javax.inject.Provider<UpdateUserConfigurationUseCase> updateUserConfigurationUseCaseProvider) {
    return new UserConfigurationUpdater_Factory(Providers.asDaggerProvider(updateUserConfigurationUseCaseProvider));
  }

  /**
   * Static entry that skips the provider, for callers that already hold the use case.
   */
  public static UserConfigurationUpdater newInstance(
      UpdateUserConfigurationUseCase updateUserConfigurationUseCase) {
    return new UserConfigurationUpdater(updateUserConfigurationUseCase);
  }
}
