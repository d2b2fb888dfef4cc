/*
 * Builds AddFavoriteUseCase objects for Dagger from three providers: a
 * ChangeFavoriteStateRepository, a set of OnFavoriteStateChangedListener instances and a
 * StoreJalmeZaUseCase. get() reads all three providers on every call, in field order, and passes
 * the results to newInstance. newInstance calls the use case constructor in that same order. The
 * create overloads only decide whether the providers arrive as javax.inject or dagger.internal
 * types.
 */
package de.bravivan.partner.favorite.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository;
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener;

import java.util.Set;

public final class AddFavoriteUseCase_Factory implements Factory<AddFavoriteUseCase> {
  private final Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider;

  /**
   * The listeners arrive as one Set from a single provider and are handed whole to the use case
   * when it is built.
   */
  private final Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  public AddFavoriteUseCase_Factory(
      Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
      Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    this.changeFavoriteStateRepositoryProvider = changeFavoriteStateRepositoryProvider;
    this.onFavoriteStateChangedListenersProvider = onFavoriteStateChangedListenersProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
  }

  @Override
  public AddFavoriteUseCase get() {
    // No result is cached: each call yields a new AddFavoriteUseCase, with its dependencies as
    // fresh or shared as their providers make them.
    return newInstance(changeFavoriteStateRepositoryProvider.get(), onFavoriteStateChangedListenersProvider.get(), storeJalmeZaUseCaseProvider.get());
  }

  /**
   * Overload for InstanceProvider inputs; each is wrapped with Providers.asDaggerProvider so the
   * factory itself only holds Provider fields.
   */
  public static AddFavoriteUseCase_Factory create(
      javax.inject.Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
      javax.inject.Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider,
      javax.inject.Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    return new AddFavoriteUseCase_Factory(Providers.asDaggerProvider(changeFavoriteStateRepositoryProvider), Providers.asDaggerProvider(onFavoriteStateChangedListenersProvider), Providers.asDaggerProvider(storeJalmeZaUseCaseProvider));
  }

  public static AddFavoriteUseCase_Factory create(
      Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
      Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    // Stores the dagger.internal providers as given; their order must match the constructor's,
    // since all three are positional.
    return new AddFavoriteUseCase_Factory(changeFavoriteStateRepositoryProvider, onFavoriteStateChangedListenersProvider, storeJalmeZaUseCaseProvider);
  }

  /**
   * Argument order mirrors the AddFavoriteUseCase constructor. Callers that already hold the three
   * dependencies can use this without any provider.
   */
  public static AddFavoriteUseCase newInstance(ChangeFavoriteStateRepository changeFavoriteStateRepository,
      Set<OnFavoriteStateChangedListener> onFavoriteStateChangedListeners,
      StoreJalmeZaUseCase storeJalmeZaUseCase) {
    return new AddFavoriteUseCase(changeFavoriteStateRepository, onFavoriteStateChangedListeners, storeJalmeZaUseCase);
  }
}
