/*
 * Creates AreElementValuesAvailableUseCase objects for Dagger from one stored provider of
 * ProfileElementValuesRepository. The factory is built with the constructor or one of the two
 * create overloads. Each get() fetches a repository from that provider and passes it through
 * newInstance to the use case's constructor.
 */
package de.bravivan.elementvalues.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.elementvalues.domain.ProfileElementValuesRepository;

public final class AreElementValuesAvailableUseCase_Factory implements Factory<AreElementValuesAvailableUseCase> {
  /**
   * Stored once and queried on every get(), so whether use cases share a repository is up to the
   * provider.
   */
  private final Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider;

  public AreElementValuesAvailableUseCase_Factory(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    this.profileElementValuesRepositoryProvider = profileElementValuesRepositoryProvider;
  }

  @Override
  public AreElementValuesAvailableUseCase get() {
    // Returns a new AreElementValuesAvailableUseCase each time; no result is cached.
    return newInstance(profileElementValuesRepositoryProvider.get());
  }

  /**
   * Overload that wraps an javax.inject.Provider repository provider with Providers.a before storing it.
   */
  public static AreElementValuesAvailableUseCase_Factory create(
      javax.inject.Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new AreElementValuesAvailableUseCase_Factory(Providers.asDaggerProvider(profileElementValuesRepositoryProvider));
  }

  /**
   * Accepts a provider already of the Dagger type and stores it unchanged.
   */
  public static AreElementValuesAvailableUseCase_Factory create(
      Provider<ProfileElementValuesRepository> profileElementValuesRepositoryProvider) {
    return new AreElementValuesAvailableUseCase_Factory(profileElementValuesRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already have a repository in hand.
   */
  public static AreElementValuesAvailableUseCase newInstance(
      ProfileElementValuesRepository profileElementValuesRepository) {
    return new AreElementValuesAvailableUseCase(profileElementValuesRepository);
  }
}
