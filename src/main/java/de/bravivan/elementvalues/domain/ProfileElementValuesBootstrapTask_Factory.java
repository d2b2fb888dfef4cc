/*
 * Builds ProfileElementValuesBootstrapTask objects for Dagger from two stored providers: one for
 * UpdateProfileElementValuesUseCase and one for AreElementValuesAvailableUseCase. The factory is
 * set up through the constructor or either create overload. Each get() then asks both providers
 * for a value and hands the two results to newInstance in constructor order.
 */
package de.bravivan.elementvalues.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.elementvalues.domain.usecase.AreElementValuesAvailableUseCase;
import de.bravivan.elementvalues.domain.usecase.UpdateProfileElementValuesUseCase;

public final class ProfileElementValuesBootstrapTask_Factory implements Factory<ProfileElementValuesBootstrapTask> {
  /**
   * Both provider fields are final and assigned once. They are read on every get(), not at
   * construction, so fresh or shared use cases depend on the providers.
   */
  private final Provider<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider;

  private final Provider<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider;

  public ProfileElementValuesBootstrapTask_Factory(
      Provider<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider,
      Provider<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider) {
    this.updateProfileElementValuesProvider = updateProfileElementValuesProvider;
    this.areElementValuesAvailableProvider = areElementValuesAvailableProvider;
  }

  @Override
  public ProfileElementValuesBootstrapTask get() {
    // The update provider is queried first, then the availability provider, matching the
    // constructor's argument order. Every call yields a new task.
    return newInstance(updateProfileElementValuesProvider.get(), areElementValuesAvailableProvider.get());
  }

  /**
   * The javax.inject.Provider overload wraps each argument with Providers.a. Both fields end up as Provider no matter which
   * overload built the factory.
   */
  public static ProfileElementValuesBootstrapTask_Factory create(
      javax.inject.Provider<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider,
      javax.inject.Provider<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider) {
    return new ProfileElementValuesBootstrapTask_Factory(Providers.asDaggerProvider(updateProfileElementValuesProvider), Providers.asDaggerProvider(areElementValuesAvailableProvider));
  }

  /**
   * Overload for providers that are already of the Dagger type; both are stored exactly as given.
   */
  public static ProfileElementValuesBootstrapTask_Factory create(
      Provider<UpdateProfileElementValuesUseCase> updateProfileElementValuesProvider,
      Provider<AreElementValuesAvailableUseCase> areElementValuesAvailableProvider) {
    return new ProfileElementValuesBootstrapTask_Factory(updateProfileElementValuesProvider, areElementValuesAvailableProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both use cases; it simply
   * calls the constructor with them.
   */
  public static ProfileElementValuesBootstrapTask newInstance(
      UpdateProfileElementValuesUseCase updateProfileElementValues,
      AreElementValuesAvailableUseCase areElementValuesAvailable) {
    return new ProfileElementValuesBootstrapTask(updateProfileElementValues, areElementValuesAvailable);
  }
}
