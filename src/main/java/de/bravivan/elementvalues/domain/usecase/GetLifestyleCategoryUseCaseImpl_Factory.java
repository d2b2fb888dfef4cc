/*
 * Creates GetLifestyleCategoryUseCaseImpl objects for Dagger, wiring in a
 * ProfileElementValuesRepository taken from one stored provider. Either create overload or the
 * constructor sets up the factory. Each get() fetches a repository and builds the use case through
 * newInstance.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class GetLifestyleCategoryUseCaseImpl_Factory implements Factory<GetLifestyleCategoryUseCaseImpl> {
  /**
   * Assigned once in the constructor and asked for a repository on every get(), so any sharing of
   * repositories comes from the provider.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetLifestyleCategoryUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetLifestyleCategoryUseCaseImpl get() {
    // Each call yields a separate GetLifestyleCategoryUseCaseImpl; the factory holds no cached
    // instance.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject.Provider input. It is wrapped via Providers.a so both create paths store an Provider.
   */
  public static GetLifestyleCategoryUseCaseImpl_Factory create(
      javax.inject.Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleCategoryUseCaseImpl_Factory(Providers.asDaggerProvider(profileElementValuesRepositoryProvider));
  }

  /**
   * Overload for a provider already of the Dagger type, stored as it is.
   */
  public static GetLifestyleCategoryUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetLifestyleCategoryUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already own a repository.
   */
  public static GetLifestyleCategoryUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetLifestyleCategoryUseCaseImpl(profileElementValuesRepository);
  }
}
