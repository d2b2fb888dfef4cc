/*
 * Supplies GetRefreshedPartnerSuggestionUseCaseImpl instances from a BriveTroRepository provider
 * and a StoreJalmeZaUseCase provider. Either create overload builds the factory. get() pulls one
 * value from each provider and hands them to newInstance, the only place the constructor is
 * invoked. Callers that already hold both dependencies can call newInstance themselves and skip
 * the providers.
 */
package de.bravivan.brivetro.list.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository;

/**
 * Dagger factory for GetRefreshedPartnerSuggestionUseCaseImpl. Its dependency list matches
 * GetBriveTroUseCaseImpl_Factory, but it builds a distinct type.
 */
public final class GetRefreshedPartnerSuggestionUseCaseImpl_Factory implements Factory<GetRefreshedPartnerSuggestionUseCaseImpl> {
  private final Provider<BriveTroRepository> briveTroRepositoryProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  public GetRefreshedPartnerSuggestionUseCaseImpl_Factory(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    this.briveTroRepositoryProvider = briveTroRepositoryProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
  }

  @Override
  public GetRefreshedPartnerSuggestionUseCaseImpl get() {
    // The repository is fetched before the store use case because arguments are evaluated left to
    // right. An exception from either provider ends get() before any construction happens.
    return newInstance(briveTroRepositoryProvider.get(), storeJalmeZaUseCaseProvider.get());
  }

  public static GetRefreshedPartnerSuggestionUseCaseImpl_Factory create(
      javax.inject.Provider<BriveTroRepository> briveTroRepositoryProvider,
      javax.inject.Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    // Both javax.inject providers are converted with Providers.asDaggerProvider, keeping the field
    // types the same as with the other overload.
    return new GetRefreshedPartnerSuggestionUseCaseImpl_Factory(Providers.asDaggerProvider(briveTroRepositoryProvider), Providers.asDaggerProvider(storeJalmeZaUseCaseProvider));
  }

  public static GetRefreshedPartnerSuggestionUseCaseImpl_Factory create(
      Provider<BriveTroRepository> briveTroRepositoryProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    return new GetRefreshedPartnerSuggestionUseCaseImpl_Factory(briveTroRepositoryProvider, storeJalmeZaUseCaseProvider);
  }

  public static GetRefreshedPartnerSuggestionUseCaseImpl newInstance(
      BriveTroRepository briveTroRepository,
      StoreJalmeZaUseCase storeJalmeZaUseCase) {
    // Argument order must match the constructor: repository first, store use case second.
    return new GetRefreshedPartnerSuggestionUseCaseImpl(briveTroRepository, storeJalmeZaUseCase);
  }
}
