/*
 * Builds RemoveFavoriteUseCase objects for Dagger from the same three kinds of dependency the
 * add-favorite factory takes: a ChangeFavoriteStateRepository, a Set of
 * OnFavoriteStateChangedListener and a StoreJalmeZaUseCase. Each get() call draws one value from
 * every provider, left to right, and hands them to newInstance. newInstance forwards them to the
 * use case constructor unchanged. Only the provider fields persist between calls.
 */
package de.bravivan.partner.favorite.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.communication.contract.rights.domain.usecase.StoreJalmeZaUseCase;
import de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository;
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener;

import java.util.Set;

public final class RemoveFavoriteUseCase_Factory implements Factory<RemoveFavoriteUseCase> {
  /**
   * Source of the repository handed to every use case built here.
   */
  private final Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider;

  /**
   * One provider yields the whole listener set, which the use case receives as a single argument.
   */
  private final Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider;

  private final Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider;

  public RemoveFavoriteUseCase_Factory(
      Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
      Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    this.changeFavoriteStateRepositoryProvider = changeFavoriteStateRepositoryProvider;
    this.onFavoriteStateChangedListenersProvider = onFavoriteStateChangedListenersProvider;
    this.storeJalmeZaUseCaseProvider = storeJalmeZaUseCaseProvider;
  }

  @Override
  public RemoveFavoriteUseCase get() {
    // A fresh RemoveFavoriteUseCase is made per call. If any provider throws, no use case is built
    // and the exception propagates to the caller.
    return newInstance(changeFavoriteStateRepositoryProvider.get(), onFavoriteStateChangedListenersProvider.get(), storeJalmeZaUseCaseProvider.get());
  }

  /**
   * Wraps each InstanceProvider with Providers.asDaggerProvider so the stored fields are uniformly
   * Provider.
   */
  public static RemoveFavoriteUseCase_Factory create(
      javax.inject.Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
      javax.inject.Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider,
      javax.inject.Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    return new RemoveFavoriteUseCase_Factory(Providers.asDaggerProvider(changeFavoriteStateRepositoryProvider), Providers.asDaggerProvider(onFavoriteStateChangedListenersProvider), Providers.asDaggerProvider(storeJalmeZaUseCaseProvider));
  }

  public static RemoveFavoriteUseCase_Factory create(
      Provider<ChangeFavoriteStateRepository> changeFavoriteStateRepositoryProvider,
      Provider<Set<OnFavoriteStateChangedListener>> onFavoriteStateChangedListenersProvider,
      Provider<StoreJalmeZaUseCase> storeJalmeZaUseCaseProvider) {
    // Used when the caller already has dagger.internal providers, which are kept without
    // adaptation.
    return new RemoveFavoriteUseCase_Factory(changeFavoriteStateRepositoryProvider, onFavoriteStateChangedListenersProvider, storeJalmeZaUseCaseProvider);
  }

  /**
   * Plain construction path shared by get(); passing the three objects directly skips the
   * providers entirely.
   */
  public static RemoveFavoriteUseCase newInstance(ChangeFavoriteStateRepository changeFavoriteStateRepository,
      Set<OnFavoriteStateChangedListener> onFavoriteStateChangedListeners,
      StoreJalmeZaUseCase storeJalmeZaUseCase) {
    return new RemoveFavoriteUseCase(changeFavoriteStateRepository, onFavoriteStateChangedListeners, storeJalmeZaUseCase);
  }
}
