/*
 * Creates ObservePartnerProfileUseCaseImpl objects from a MatchProfileRepository. The provider
 * given to a create overload or to the constructor is kept in a final field and queried on each
 * get().
 */
package de.bravivan.matchprofile.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.matchprofile.domain.MatchProfileRepository;

public final class ObservePartnerProfileUseCaseImpl_Factory implements Factory<ObservePartnerProfileUseCaseImpl> {
  /**
   * Never reassigned after construction, so one factory always draws from the same provider.
   */
  private final Provider<MatchProfileRepository> matchProfileRepositoryProvider;

  public ObservePartnerProfileUseCaseImpl_Factory(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    this.matchProfileRepositoryProvider = matchProfileRepositoryProvider;
  }

  @Override
  public ObservePartnerProfileUseCaseImpl get() {
    // The order is fixed: the repository is resolved first and the use case is built after. If the
    // provider fails, no use case is built.
    return newInstance(matchProfileRepositoryProvider.get());
  }

  public static ObservePartnerProfileUseCaseImpl_Factory create(
      javax.inject.Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new ObservePartnerProfileUseCaseImpl_Factory(Providers.asDaggerProvider(matchProfileRepositoryProvider));
  }

  /**
   * Overload for callers that already hold a Dagger Provider; it does no wrapping.
   */
  public static ObservePartnerProfileUseCaseImpl_Factory create(
      Provider<MatchProfileRepository> matchProfileRepositoryProvider) {
    return new ObservePartnerProfileUseCaseImpl_Factory(matchProfileRepositoryProvider);
  }

  public static ObservePartnerProfileUseCaseImpl newInstance(
      MatchProfileRepository matchProfileRepository) {
    return new ObservePartnerProfileUseCaseImpl(matchProfileRepository);
  }
}
