/*
 * Produces SetMatchProfileVisitedAtUseCase objects whose only dependency is an ElviDexRepository
 * taken from a stored provider. get() resolves the repository and hands it to newInstance.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.partner.visits.domain.ElviDexRepository;

public final class SetMatchProfileVisitedAtUseCase_Factory implements Factory<SetMatchProfileVisitedAtUseCase> {
  /**
   * Kept as a provider rather than a repository, so resolution waits until get().
   */
  private final Provider<ElviDexRepository> elviDexRepositoryProvider;

  public SetMatchProfileVisitedAtUseCase_Factory(
      Provider<ElviDexRepository> elviDexRepositoryProvider) {
    this.elviDexRepositoryProvider = elviDexRepositoryProvider;
  }

  @Override
  public SetMatchProfileVisitedAtUseCase get() {
    return newInstance(elviDexRepositoryProvider.get());
  }

  public static SetMatchProfileVisitedAtUseCase_Factory create(
      javax.inject.Provider<ElviDexRepository> elviDexRepositoryProvider) {
    // Adapts a javax.inject provider through Providers.asDaggerProvider; the overload below takes
    // a Dagger Provider as it is.
    return new SetMatchProfileVisitedAtUseCase_Factory(Providers.asDaggerProvider(elviDexRepositoryProvider));
  }

  public static SetMatchProfileVisitedAtUseCase_Factory create(
      Provider<ElviDexRepository> elviDexRepositoryProvider) {
    return new SetMatchProfileVisitedAtUseCase_Factory(elviDexRepositoryProvider);
  }

  /**
   * Builds the use case from a ready repository and skips the provider.
   */
  public static SetMatchProfileVisitedAtUseCase newInstance(
      ElviDexRepository elviDexRepository) {
    return new SetMatchProfileVisitedAtUseCase(elviDexRepository);
  }
}
