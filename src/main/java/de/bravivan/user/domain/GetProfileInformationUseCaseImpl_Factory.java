/*
 * Supplies GetProfileInformationUseCaseImpl objects. get() fetches a ProfileInformationRepository
 * from the stored provider and hands it to newInstance, so each call builds a new use case.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.user.domain.repository.ProfileInformationRepository;

public final class GetProfileInformationUseCaseImpl_Factory implements Factory<GetProfileInformationUseCaseImpl> {
  private final Provider<ProfileInformationRepository> profileInformationRepositoryProvider;

  public GetProfileInformationUseCaseImpl_Factory(
      Provider<ProfileInformationRepository> profileInformationRepositoryProvider) {
    this.profileInformationRepositoryProvider = profileInformationRepositoryProvider;
  }

  /**
   * This overload accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider;
   * after that it behaves like the dagger.internal.Provider overload below.
   */
  public static GetProfileInformationUseCaseImpl_Factory create(
      javax.inject.Provider<ProfileInformationRepository> profileInformationRepositoryProvider) {
    return new GetProfileInformationUseCaseImpl_Factory(Providers.asDaggerProvider(profileInformationRepositoryProvider));
  }

  public static GetProfileInformationUseCaseImpl newInstance(
      ProfileInformationRepository profileInformationRepository) {
    return new GetProfileInformationUseCaseImpl(profileInformationRepository);
  }

  public static GetProfileInformationUseCaseImpl_Factory create(
      Provider<ProfileInformationRepository> profileInformationRepositoryProvider) {
    return new GetProfileInformationUseCaseImpl_Factory(profileInformationRepositoryProvider);
  }

  /**
   * The repository provider is queried on each get(), not when the factory is built.
   */
  @Override
  public GetProfileInformationUseCaseImpl get() {
    return newInstance(profileInformationRepositoryProvider.get());
  }
}
