/*
 * Creates AddTokenObserverUseCaseImpl objects around an ObservableOAuthTokenRepository; get
 * resolves the provider and newInstance constructs a new use case, so whether separate use cases
 * observe the same repository depends only on what the provider returns.
 */
package de.bravivan.auth.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.auth.domain.repository.ObservableOAuthTokenRepository;

public final class AddTokenObserverUseCaseImpl_Factory implements Factory<AddTokenObserverUseCaseImpl> {
  /**
   * Not resolved in the constructor; resolution is deferred to each get call.
   */
  private final Provider<ObservableOAuthTokenRepository> repositoryProvider;

  public AddTokenObserverUseCaseImpl_Factory(
      Provider<ObservableOAuthTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddTokenObserverUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddTokenObserverUseCaseImpl_Factory create(
      Provider<ObservableOAuthTokenRepository> repositoryProvider) {
    return new AddTokenObserverUseCaseImpl_Factory(repositoryProvider);
  }

  public static AddTokenObserverUseCaseImpl_Factory create(
      javax.inject.Provider<ObservableOAuthTokenRepository> repositoryProvider) {
    // Adapts a javax.inject provider to the dagger.internal.Provider field type.
    return new AddTokenObserverUseCaseImpl_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddTokenObserverUseCaseImpl newInstance(
      ObservableOAuthTokenRepository repository) {
    return new AddTokenObserverUseCaseImpl(repository);
  }
}
