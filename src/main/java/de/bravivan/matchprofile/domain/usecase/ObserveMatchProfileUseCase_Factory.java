/*
 * Supplies ObserveMatchProfileUseCase instances for Dagger. At each get() it pulls a
 * MatchProfileRepository from the stored provider and hands it to the static newInstance helper.
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class ObserveMatchProfileUseCase_Factory implements Factory<ObserveMatchProfileUseCase> {
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public ObserveMatchProfileUseCase_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public ObserveMatchProfileUseCase get() {
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static ObserveMatchProfileUseCase_Factory create(
      javax.inject.Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    // Accepts the javax.inject provider type and adapts it with Providers.asDaggerProvider, so
    // both provider kinds end up in the same field. The other overload stores its argument
    // unchanged.
    return new ObserveMatchProfileUseCase_Factory(Providers.asDaggerProvider(matchProfileRepositoryProvider));
  }

  public static ObserveMatchProfileUseCase_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new ObserveMatchProfileUseCase_Factory(matchProfileRepositoryProvider);
  }

  /**
   * Plain constructor call with no provider involved, usable when a repository is already at hand.
   */
  public static ObserveMatchProfileUseCase newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new ObserveMatchProfileUseCase(matchProfileRepository);
  }
}
