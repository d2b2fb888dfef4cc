/*
 * Builds LogoutUseCaseImpl objects from a LogoutRepository, an IsUserAuthenticatedUseCase and a
 * set of PostLogoutListener instances. Providers for all three are captured once by a create
 * overload or the constructor, then get() resolves each of them and passes the values in that
 * order to newInstance, which only invokes the constructor. Every get() yields a fresh
 * LogoutUseCaseImpl.
 */
package de.bravivan.logout.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase;
import de.bravivan.contract.logout.domain.listener.PostLogoutListener;
import de.bravivan.logout.domain.repository.LogoutRepository;

import java.util.Set;

public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider;

  /**
   * Supplies the listeners as one Set rather than one at a time, so an empty set is handed to the
   * constructor unchanged.
   */
  private final Provider<Set<PostLogoutListener>> postLogoutListenerSetProvider;

  public LogoutUseCaseImpl_Factory(Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      Provider<Set<PostLogoutListener>> postLogoutListenerSetProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.isUserAuthenticatedProvider = isUserAuthenticatedProvider;
    this.postLogoutListenerSetProvider = postLogoutListenerSetProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // The three providers are called left to right in one expression; an exception from any of
    // them propagates out of get() and no instance is built.
    return newInstance(logoutRepositoryProvider.get(), isUserAuthenticatedProvider.get(), postLogoutListenerSetProvider.get());
  }

  /**
   * Each of the three javax.inject providers is wrapped separately with
   * Providers.asDaggerProvider.
   */
  public static LogoutUseCaseImpl_Factory create(
      javax.inject.Provider<LogoutRepository> logoutRepositoryProvider,
      javax.inject.Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      javax.inject.Provider<Set<PostLogoutListener>> postLogoutListenerSetProvider) {
    return new LogoutUseCaseImpl_Factory(Providers.asDaggerProvider(logoutRepositoryProvider), Providers.asDaggerProvider(isUserAuthenticatedProvider), Providers.asDaggerProvider(postLogoutListenerSetProvider));
  }

  public static LogoutUseCaseImpl_Factory create(Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<IsUserAuthenticatedUseCase> isUserAuthenticatedProvider,
      Provider<Set<PostLogoutListener>> postLogoutListenerSetProvider) {
    return new LogoutUseCaseImpl_Factory(logoutRepositoryProvider, isUserAuthenticatedProvider, postLogoutListenerSetProvider);
  }

  public static LogoutUseCaseImpl newInstance(LogoutRepository logoutRepository,
      IsUserAuthenticatedUseCase isUserAuthenticatedUseCase,
      Set<PostLogoutListener> postLogoutListeners) {
    return new LogoutUseCaseImpl(logoutRepository, isUserAuthenticatedUseCase, postLogoutListeners);
  }
}
