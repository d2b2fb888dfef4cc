/*
 * Supplies ShouldSkipLogoutUseCaseImpl instances built on a SkipLogoutFlagRepository; each get
 * resolves the stored provider and constructs a new use case with the result.
 */
package de.bravivan.auth.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.auth.domain.repository.SkipLogoutFlagRepository;

public final class ShouldSkipLogoutUseCaseImpl_Factory implements Factory<ShouldSkipLogoutUseCaseImpl> {
  /**
   * Same dependency type as SetSkipLogoutFlagUseCaseImpl_Factory takes; the two use cases act on
   * one repository only when both providers return the same instance.
   */
  private final Provider<SkipLogoutFlagRepository> skipLogoutFlagRepositoryProvider;

  public ShouldSkipLogoutUseCaseImpl_Factory(
      Provider<SkipLogoutFlagRepository> skipLogoutFlagRepositoryProvider) {
    this.skipLogoutFlagRepositoryProvider = skipLogoutFlagRepositoryProvider;
  }

  @Override
  public ShouldSkipLogoutUseCaseImpl get() {
    return newInstance(skipLogoutFlagRepositoryProvider.get());
  }

  public static ShouldSkipLogoutUseCaseImpl_Factory create(
      Provider<SkipLogoutFlagRepository> skipLogoutFlagRepositoryProvider) {
    return new ShouldSkipLogoutUseCaseImpl_Factory(skipLogoutFlagRepositoryProvider);
  }

  public static ShouldSkipLogoutUseCaseImpl_Factory create(
      javax.inject.Provider<SkipLogoutFlagRepository> skipLogoutFlagRepositoryProvider) {
    // Adapts the javax.inject provider to the dagger.internal.Provider field type.
    return new ShouldSkipLogoutUseCaseImpl_Factory(Providers.asDaggerProvider(skipLogoutFlagRepositoryProvider));
  }

  public static ShouldSkipLogoutUseCaseImpl newInstance(
      SkipLogoutFlagRepository skipLogoutFlagRepository) {
    // Bypasses providers entirely, so the caller decides which repository instance is used.
    return new ShouldSkipLogoutUseCaseImpl(skipLogoutFlagRepository);
  }
}
