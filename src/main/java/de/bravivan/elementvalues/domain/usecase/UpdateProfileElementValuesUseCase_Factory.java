/*
 * Builds UpdateProfileElementValuesUseCase objects for Dagger from one stored provider of
 * ProfileElementValuesRepository. The factory is built with the constructor or a create overload.
 * Each get() pulls a repository from that provider and passes it through newInstance to the use
 * case's constructor.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class UpdateProfileElementValuesUseCase_Factory implements Factory<UpdateProfileElementValuesUseCase> {
  /**
   * Stored once in the constructor and read on every get(), so whether use cases share a
   * repository depends on the provider.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public UpdateProfileElementValuesUseCase_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public UpdateProfileElementValuesUseCase get() {
    // Yields a new UpdateProfileElementValuesUseCase per call; no instance is retained.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider argument with Providers.a before storing it as an Provider.
   */
  public static UpdateProfileElementValuesUseCase_Factory create(
      javax.inject.Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new UpdateProfileElementValuesUseCase_Factory(Providers.asDaggerProvider(profileElementValuesRepositoryProvider));
  }

  /**
   * Accepts a provider already of the Dagger type and stores it as given.
   */
  public static UpdateProfileElementValuesUseCase_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new UpdateProfileElementValuesUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without a provider.
   */
  public static UpdateProfileElementValuesUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new UpdateProfileElementValuesUseCase(profileElementValuesRepository);
  }
}
