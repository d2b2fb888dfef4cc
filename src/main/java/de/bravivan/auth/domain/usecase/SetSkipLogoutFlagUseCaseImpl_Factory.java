/*
 * Creates SetSkipLogoutFlagUseCaseImpl objects around a SkipLogoutFlagRepository; get resolves the
 * provider and passes the repository to newInstance, which builds a new use case per call.
 */
package de.bravivan.auth.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.auth.domain.repository.SkipLogoutFlagRepository;

public final class SetSkipLogoutFlagUseCaseImpl_Factory implements Factory<SetSkipLogoutFlagUseCaseImpl> {
  /**
   * The should-skip factory takes the same repository type; the two use cases share state only if
   * their providers return the same repository instance.
   */
  private final Provider<SkipLogoutFlagRepository> skipLogoutFlagRepositoryProvider;

  public SetSkipLogoutFlagUseCaseImpl_Factory(
      Provider<SkipLogoutFlagRepository> skipLogoutFlagRepositoryProvider) {
    this.skipLogoutFlagRepositoryProvider = skipLogoutFlagRepositoryProvider;
  }

  @Override
  public SetSkipLogoutFlagUseCaseImpl get() {
    return newInstance(skipLogoutFlagRepositoryProvider.get());
  }

  public static SetSkipLogoutFlagUseCaseImpl_Factory create(
      Provider<SkipLogoutFlagRepository> skipLogoutFlagRepositoryProvider) {
    return new SetSkipLogoutFlagUseCaseImpl_Factory(skipLogoutFlagRepositoryProvider);
  }

  public static SetSkipLogoutFlagUseCaseImpl_Factory create(
      javax.inject.Provider<SkipLogoutFlagRepository> skipLogoutFlagRepositoryProvider) {
    // Wraps the javax.inject provider before construction.
    return new SetSkipLogoutFlagUseCaseImpl_Factory(Providers.asDaggerProvider(skipLogoutFlagRepositoryProvider));
  }

  public static SetSkipLogoutFlagUseCaseImpl newInstance(
      SkipLogoutFlagRepository skipLogoutFlagRepository) {
    // Direct construction path for callers that already have a repository.
    return new SetSkipLogoutFlagUseCaseImpl(skipLogoutFlagRepository);
  }
}
