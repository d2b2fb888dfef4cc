package de.bravivan.brivetro.list.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.brivetro.list.domain.repository.BriveTroRepository;

/**
 * Builds the cached partner suggestion use case from a repository provider.
 */
public final class GetCachedPartnerSuggestionUseCaseImpl_Factory implements e_2<GetCachedPartnerSuggestionUseCaseImpl> {
  private final i_2<BriveTroRepository> briveTroRepositoryProvider;

  public GetCachedPartnerSuggestionUseCaseImpl_Factory(
      i_2<BriveTroRepository> briveTroRepositoryProvider) {
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
  }

  /**
   * Each call creates a new use case. Any caching lives in the repository the provider returns,
   * not in this factory.
   */
  @Override
  public GetCachedPartnerSuggestionUseCaseImpl get() {
    return newInstance(briveTroRepositoryProvider.get());
  }

  public static GetCachedPartnerSuggestionUseCaseImpl_Factory create(
      i_2<BriveTroRepository> briveTroRepositoryProvider) {
    return new GetCachedPartnerSuggestionUseCaseImpl_Factory(briveTroRepositoryProvider);
  }

  /**
   * Overload for Ny.a_2 sources; the argument is wrapped with j_2.a.
   */
  public static GetCachedPartnerSuggestionUseCaseImpl_Factory create(
      Ny.a_2<BriveTroRepository> briveTroRepositoryProvider) {
    return new GetCachedPartnerSuggestionUseCaseImpl_Factory(j_2.a(briveTroRepositoryProvider));
  }

  /**
   * Constructs the use case directly from an existing repository.
   */
  public static GetCachedPartnerSuggestionUseCaseImpl newInstance(
      BriveTroRepository briveTroRepository) {
    return new GetCachedPartnerSuggestionUseCaseImpl(briveTroRepository);
  }
}
