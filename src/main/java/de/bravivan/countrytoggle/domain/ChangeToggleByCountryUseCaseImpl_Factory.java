/*
 * Builds ChangeToggleByCountryUseCaseImpl instances from a DebugToggleRepository provider and
 * defers the repository lookup to each get() call. create has one overload per provider type, and
 * the javax.inject overload wraps its argument with Providers.asDaggerProvider before storing it.
 * newInstance constructs a use case directly from a repository already in hand.
 */
package de.bravivan.countrytoggle.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.debugtoogle.domain.DebugToggleRepository;

public final class ChangeToggleByCountryUseCaseImpl_Factory implements Factory<ChangeToggleByCountryUseCaseImpl> {
  private final Provider<DebugToggleRepository> debugToggleRepositoryProvider;

  public ChangeToggleByCountryUseCaseImpl_Factory(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    this.debugToggleRepositoryProvider = debugToggleRepositoryProvider;
  }

  @Override
  public ChangeToggleByCountryUseCaseImpl get() {
    // Nothing is cached here, so two get() calls yield two distinct use cases. They share a
    // repository only if the provider returns the same one.
    return new ChangeToggleByCountryUseCaseImpl(debugToggleRepositoryProvider.get());
  }

  public static ChangeToggleByCountryUseCaseImpl_Factory create(
      javax.inject.Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new ChangeToggleByCountryUseCaseImpl_Factory(Providers.asDaggerProvider(debugToggleRepositoryProvider));
  }

  public static ChangeToggleByCountryUseCaseImpl_Factory create(
      Provider<DebugToggleRepository> debugToggleRepositoryProvider) {
    return new ChangeToggleByCountryUseCaseImpl_Factory(debugToggleRepositoryProvider);
  }

  public static ChangeToggleByCountryUseCaseImpl newInstance(
      DebugToggleRepository debugToggleRepository) {
    return new ChangeToggleByCountryUseCaseImpl(debugToggleRepository);
  }
}
