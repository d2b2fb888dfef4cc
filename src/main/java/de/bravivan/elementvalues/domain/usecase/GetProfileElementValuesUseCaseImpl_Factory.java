/*
 * Produces GetProfileElementValuesUseCaseImpl objects for Dagger, each built around a
 * ProfileElementValuesRepository from one stored provider. The factory comes from the constructor
 * or one of the two create overloads. Each get() then queries the provider and forwards the
 * repository through newInstance.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class GetProfileElementValuesUseCaseImpl_Factory implements Factory<GetProfileElementValuesUseCaseImpl> {
  /**
   * Final field fixed at construction; it is consulted on each get(), so the provider controls
   * whether repositories are shared.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public GetProfileElementValuesUseCaseImpl_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public GetProfileElementValuesUseCaseImpl get() {
    // Constructs a new GetProfileElementValuesUseCaseImpl on every call rather than caching one.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Accepts an javax.inject.Provider provider and wraps it through Providers.a, keeping the stored field typed as Provider.
   */
  public static GetProfileElementValuesUseCaseImpl_Factory create(
      javax.inject.Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetProfileElementValuesUseCaseImpl_Factory(Providers.asDaggerProvider(profileElementValuesRepositoryProvider));
  }

  /**
   * Dagger-typed overload that passes the provider to the constructor untouched.
   */
  public static GetProfileElementValuesUseCaseImpl_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new GetProfileElementValuesUseCaseImpl_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Builds the use case directly for callers that already hold a repository, skipping the
   * provider.
   */
  public static GetProfileElementValuesUseCaseImpl newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new GetProfileElementValuesUseCaseImpl(profileElementValuesRepository);
  }
}
