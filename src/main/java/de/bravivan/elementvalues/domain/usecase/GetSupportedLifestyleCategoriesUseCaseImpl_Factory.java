/*
 * Creates GetSupportedLifestyleCategoriesUseCaseImpl objects for Dagger from a single provider of
 * ProfileElementValuesRepository. The factory is set up through the constructor or either create
 * overload. Each get() fetches a repository from the provider and hands it to newInstance, which
 * calls the constructor.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class GetSupportedLifestyleCategoriesUseCaseImpl_Factory implements Factory<GetSupportedLifestyleCategoriesUseCaseImpl> {
  /**
   * Set once and never reassigned; the provider is asked for a repository each time get() runs.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetSupportedLifestyleCategoriesUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetSupportedLifestyleCategoriesUseCaseImpl get() {
    // Every call returns a new GetSupportedLifestyleCategoriesUseCaseImpl, so callers wanting one
    // shared object must cache it themselves.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Overload that converts an javax.inject.Provider provider via Providers.a, so both create methods end up with the same
   * field type.
   */
  public static GetSupportedLifestyleCategoriesUseCaseImpl_Factory create(
      javax.inject.Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetSupportedLifestyleCategoriesUseCaseImpl_Factory(Providers.asDaggerProvider(profileElementValuesRepositoryProvider));
  }

  /**
   * Overload for a provider already of the Dagger type; it is stored with no wrapping.
   */
  public static GetSupportedLifestyleCategoriesUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetSupportedLifestyleCategoriesUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Static path that takes a ready repository and skips the provider entirely.
   */
  public static GetSupportedLifestyleCategoriesUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetSupportedLifestyleCategoriesUseCaseImpl(profileElementValuesRepository);
  }
}
