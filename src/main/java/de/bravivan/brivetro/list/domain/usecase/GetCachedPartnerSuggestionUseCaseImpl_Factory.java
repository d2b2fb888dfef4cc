/*
 * Creates GetCachedPartnerSuggestionUseCaseImpl objects for dependency injection from a provider
 * of BriveTroRepository. Each get() takes one repository from that provider and wraps it in a new
 * use case through newInstance.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.list.domain.repository.BriveTroRepository;

public final class GetCachedPartnerSuggestionUseCaseImpl_Factory implements Factory<GetCachedPartnerSuggestionUseCaseImpl> {
  /**
   * Called on every get(). The repository instance that use cases receive depends on this
   * provider's scope.
   */
  private final Provider<BriveTroRepository> briveTroRepositoryProvider;

  public GetCachedPartnerSuggestionUseCaseImpl_Factory(
      Provider<BriveTroRepository> briveTroRepositoryProvider) {
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
  }

  @Override
  public GetCachedPartnerSuggestionUseCaseImpl get() {
    // Each call builds a new use case. Any caching happens inside the repository or the use case,
    // not in this factory.
    return newInstance(briveTroRepositoryProvider.get());
  }

  public static GetCachedPartnerSuggestionUseCaseImpl_Factory create(
      Provider<BriveTroRepository> briveTroRepositoryProvider) {
    return new GetCachedPartnerSuggestionUseCaseImpl_Factory(briveTroRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider sources; the argument is wrapped with Providers.a.
   */
  public static GetCachedPartnerSuggestionUseCaseImpl_Factory create(
      javax.inject.Provider<BriveTroRepository> briveTroRepositoryProvider) {
    return new GetCachedPartnerSuggestionUseCaseImpl_Factory(Providers.asDaggerProvider(briveTroRepositoryProvider));
  }

  public static GetCachedPartnerSuggestionUseCaseImpl newInstance(
      BriveTroRepository briveTroRepository) {
    // Passes the repository straight to the constructor. Null is not rejected here.
    return new GetCachedPartnerSuggestionUseCaseImpl(briveTroRepository);
  }
}
