/*
 * Creates SetShouldShowBadgeOnMyProfileMenuUseCaseImpl instances on top of a
 * ShouldShowBadgeRepository from the profile.editable package. get() fetches the repository from
 * its provider and passes it through newInstance to the constructor, returning a new object each
 * time.
 */
package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import profile.editable.ShouldShowBadgeRepository;

public final class SetShouldShowBadgeOnMyProfileMenuUseCaseImpl_Factory implements Factory<SetShouldShowBadgeOnMyProfileMenuUseCaseImpl> {
  /**
   * The same repository type also feeds ShouldShowBadgeOnMyProfileMenuUseCase in this package; the
   * two use cases see one repository only if this provider returns a shared instance.
   */
  private final Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider;

  public SetShouldShowBadgeOnMyProfileMenuUseCaseImpl_Factory(
      Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
    this.shouldShowBadgeOnMyProfileMenuRepositoryProvider = shouldShowBadgeOnMyProfileMenuRepositoryProvider;
  }

  @Override
  public SetShouldShowBadgeOnMyProfileMenuUseCaseImpl get() {
    return newInstance(shouldShowBadgeOnMyProfileMenuRepositoryProvider.get());
  }

  public static SetShouldShowBadgeOnMyProfileMenuUseCaseImpl_Factory create(
      javax.inject.Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
    // Adapts a javax.inject provider before delegating to the constructor.
    return new SetShouldShowBadgeOnMyProfileMenuUseCaseImpl_Factory(Providers.asDaggerProvider(shouldShowBadgeOnMyProfileMenuRepositoryProvider));
  }

  public static SetShouldShowBadgeOnMyProfileMenuUseCaseImpl_Factory create(
      Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
    return new SetShouldShowBadgeOnMyProfileMenuUseCaseImpl_Factory(shouldShowBadgeOnMyProfileMenuRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static SetShouldShowBadgeOnMyProfileMenuUseCaseImpl newInstance(
      ShouldShowBadgeRepository shouldShowBadgeOnMyProfileMenuRepository) {
    return new SetShouldShowBadgeOnMyProfileMenuUseCaseImpl(shouldShowBadgeOnMyProfileMenuRepository);
  }
}
