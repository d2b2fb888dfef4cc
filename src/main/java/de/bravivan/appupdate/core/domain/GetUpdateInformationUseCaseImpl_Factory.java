/*
 * Supplies GetUpdateInformationUseCaseImpl instances: get pulls an AppUpdateRepository from the
 * stored provider and hands it to newInstance, so each call yields a new use case built around
 * whatever repository the provider returns at that moment.
 */
package de.bravivan.appupdate.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import de.bravivan.messenger.appupdate.domain.AppUpdateRepository;

public final class GetUpdateInformationUseCaseImpl_Factory implements Factory<GetUpdateInformationUseCaseImpl> {
  /**
   * Resolved on every get, never in the constructor.
   */
  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public GetUpdateInformationUseCaseImpl_Factory(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public GetUpdateInformationUseCaseImpl get() {
    return newInstance(appUpdateRepositoryProvider.get());
  }

  public static GetUpdateInformationUseCaseImpl_Factory create(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new GetUpdateInformationUseCaseImpl_Factory(appUpdateRepositoryProvider);
  }

  public static GetUpdateInformationUseCaseImpl_Factory create(
      javax.inject.Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    // Same as the other create, after wrapping the javax.inject provider so it matches the field
    // type.
    return new GetUpdateInformationUseCaseImpl_Factory(Providers.asDaggerProvider(appUpdateRepositoryProvider));
  }

  public static GetUpdateInformationUseCaseImpl newInstance(
      AppUpdateRepository appUpdateRepository) {
    // Needs no provider, so callers already holding a repository can build the use case directly.
    return new GetUpdateInformationUseCaseImpl(appUpdateRepository);
  }
}
