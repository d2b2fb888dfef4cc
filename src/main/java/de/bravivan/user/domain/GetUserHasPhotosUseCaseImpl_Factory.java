/*
 * Supplies GetUserHasPhotosUseCaseImpl objects from a ProfileInformationRepository provider. get()
 * queries the provider and passes the result to newInstance, so every call constructs a new use
 * case.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.user.domain.repository.ProfileInformationRepository;

public final class GetUserHasPhotosUseCaseImpl_Factory implements Factory<GetUserHasPhotosUseCaseImpl> {
  private final Provider<ProfileInformationRepository> profileInformationRepositoryProvider;

  public GetUserHasPhotosUseCaseImpl_Factory(
      Provider<ProfileInformationRepository> profileInformationRepositoryProvider) {
    this.profileInformationRepositoryProvider = profileInformationRepositoryProvider;
  }

  /**
   * This overload accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider;
   * the overload at the end takes a dagger.internal.Provider and stores it unchanged.
   */
  public static GetUserHasPhotosUseCaseImpl_Factory create(
      javax.inject.Provider<ProfileInformationRepository> profileInformationRepositoryProvider) {
    return new GetUserHasPhotosUseCaseImpl_Factory(Providers.asDaggerProvider(profileInformationRepositoryProvider));
  }

  public static GetUserHasPhotosUseCaseImpl newInstance(
      ProfileInformationRepository profileInformationRepository) {
    return new GetUserHasPhotosUseCaseImpl(profileInformationRepository);
  }

  public static GetUserHasPhotosUseCaseImpl_Factory create(
      Provider<ProfileInformationRepository> profileInformationRepositoryProvider) {
    return new GetUserHasPhotosUseCaseImpl_Factory(profileInformationRepositoryProvider);
  }

  /**
   * No instance is cached here; any reuse of the repository depends on what its provider returns.
   */
  @Override
  public GetUserHasPhotosUseCaseImpl get() {
    return newInstance(profileInformationRepositoryProvider.get());
  }
}
