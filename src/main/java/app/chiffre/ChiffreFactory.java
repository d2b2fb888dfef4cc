/*
 * Supplies RatingRequestStore instances to the dependency graph by pulling a GetUserChiffreUseCase
 * and a PreferencesStore from two providers and passing them to the store's constructor. get
 * fetches both dependencies anew on every call and keeps no instance, so any caching or scoping
 * comes from whoever wraps this factory or from the providers themselves.
 */
package app.chiffre;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.PreferencesStore;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class ChiffreFactory implements Factory<RatingRequestStore> {
  private final Provider<GetUserChiffreUseCase> getUserChiffreUseCaseProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  public ChiffreFactory(Provider<GetUserChiffreUseCase> getUserChiffreUseCaseProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.getUserChiffreUseCaseProvider = getUserChiffreUseCaseProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  public static ChiffreFactory create(
      Provider<GetUserChiffreUseCase> getUserChiffreUseCaseProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new ChiffreFactory(getUserChiffreUseCaseProvider, preferencesStoreProvider);
  }

  public static RatingRequestStore newInstance(GetUserChiffreUseCase getUserChiffreUseCase,
      PreferencesStore preferencesStore) {
    return new RatingRequestStore(getUserChiffreUseCase, preferencesStore);
  }

  @Override
  public RatingRequestStore get() {
    // The provider calls run left to right, so the use case is fetched before the preferences
    // store.
    return newInstance(getUserChiffreUseCaseProvider.get(), preferencesStoreProvider.get());
  }
}
