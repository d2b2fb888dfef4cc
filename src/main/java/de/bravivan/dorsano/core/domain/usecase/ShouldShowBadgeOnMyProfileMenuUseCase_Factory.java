/*
 * Supplies ShouldShowBadgeOnMyProfileMenuUseCase objects, each given a ShouldShowBadgeRepository
 * drawn from the stored provider when get() is called. Construction is split so that get() handles
 * the provider lookup, while newInstance only calls the constructor and can be used on its own.
 */
package de.bravivan.dorsano.core.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import profile.editable.ShouldShowBadgeRepository;

public final class ShouldShowBadgeOnMyProfileMenuUseCase_Factory implements Factory<ShouldShowBadgeOnMyProfileMenuUseCase> {
  private final Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider;

  public ShouldShowBadgeOnMyProfileMenuUseCase_Factory(
      Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
    this.shouldShowBadgeOnMyProfileMenuRepositoryProvider = shouldShowBadgeOnMyProfileMenuRepositoryProvider;
  }

  @Override
  public ShouldShowBadgeOnMyProfileMenuUseCase get() {
    // Each call yields a new use case; the repository it receives may or may not be new, depending
    // on the provider.
    return newInstance(shouldShowBadgeOnMyProfileMenuRepositoryProvider.get());
  }

  public static ShouldShowBadgeOnMyProfileMenuUseCase_Factory create(
      javax.inject.Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider, then stores it like the
    // other overload.
    return new ShouldShowBadgeOnMyProfileMenuUseCase_Factory(Providers.asDaggerProvider(shouldShowBadgeOnMyProfileMenuRepositoryProvider));
  }

  public static ShouldShowBadgeOnMyProfileMenuUseCase_Factory create(
      Provider<ShouldShowBadgeRepository> shouldShowBadgeOnMyProfileMenuRepositoryProvider) {
    return new ShouldShowBadgeOnMyProfileMenuUseCase_Factory(shouldShowBadgeOnMyProfileMenuRepositoryProvider);
  }

  public static ShouldShowBadgeOnMyProfileMenuUseCase newInstance(
      ShouldShowBadgeRepository shouldShowBadgeOnMyProfileMenuRepository) {
    return new ShouldShowBadgeOnMyProfileMenuUseCase(shouldShowBadgeOnMyProfileMenuRepository);
  }
}
