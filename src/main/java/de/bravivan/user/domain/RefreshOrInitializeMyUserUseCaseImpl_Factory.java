/*
 * Supplies RefreshOrInitializeMyUserUseCaseImpl objects, which need a MyUserRepository and a set
 * of UserLoadedListener instances. get() pulls both from their providers and passes them to
 * newInstance, building a new use case on each call. The set object from the provider is passed on
 * as it is; no copy is made here.
 */
package de.bravivan.user.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.user.domain.UserLoadedListener;
import de.bravivan.user.domain.repository.MyUserRepository;

import java.util.Set;

public final class RefreshOrInitializeMyUserUseCaseImpl_Factory implements Factory<RefreshOrInitializeMyUserUseCaseImpl> {
  private final Provider<MyUserRepository> myUserRepositoryProvider;

  private final Provider<Set<UserLoadedListener>> listenerProvider;

  public RefreshOrInitializeMyUserUseCaseImpl_Factory(
      Provider<MyUserRepository> myUserRepositoryProvider,
      Provider<Set<UserLoadedListener>> listenerProvider) {
    this.myUserRepositoryProvider = myUserRepositoryProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Both javax.inject.Provider arguments are wrapped with Providers.asDaggerProvider, in the same
   * order the constructor expects them.
   */
  public static RefreshOrInitializeMyUserUseCaseImpl_Factory create(
      javax.inject.Provider<MyUserRepository> myUserRepositoryProvider,
      javax.inject.Provider<Set<UserLoadedListener>> listenerProvider) {
    return new RefreshOrInitializeMyUserUseCaseImpl_Factory(Providers.asDaggerProvider(myUserRepositoryProvider), Providers.asDaggerProvider(listenerProvider));
  }

  public static RefreshOrInitializeMyUserUseCaseImpl newInstance(
      MyUserRepository myUserRepository, Set<UserLoadedListener> listener) {
    return new RefreshOrInitializeMyUserUseCaseImpl(myUserRepository, listener);
  }

  public static RefreshOrInitializeMyUserUseCaseImpl_Factory create(
      Provider<MyUserRepository> myUserRepositoryProvider,
      Provider<Set<UserLoadedListener>> listenerProvider) {
    return new RefreshOrInitializeMyUserUseCaseImpl_Factory(myUserRepositoryProvider, listenerProvider);
  }

  @Override
  public RefreshOrInitializeMyUserUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // listener-set provider.
    return newInstance(myUserRepositoryProvider.get(), listenerProvider.get());
  }
}
