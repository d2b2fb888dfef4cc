package app.chiffre;

import E9.e_2;
import E9.i_2;

import datastore.PreferencesStore;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

/**
 * Despite its name, this factory builds RatingRequestStore from the chiffre use case and a
 * preferences store.
 */
public final class ChiffreFactory implements e_2<RatingRequestStore> {
  private final i_2<GetUserChiffreUseCase> getUserChiffreUseCaseProvider;

  private final i_2<PreferencesStore> preferencesStoreProvider;

  public ChiffreFactory(i_2<GetUserChiffreUseCase> getUserChiffreUseCaseProvider,
      i_2<PreferencesStore> preferencesStoreProvider) {
    this.getUserChiffreUseCaseProvider = getUserChiffreUseCaseProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  public static ChiffreFactory create(
      i_2<GetUserChiffreUseCase> getUserChiffreUseCaseProvider,
      i_2<PreferencesStore> preferencesStoreProvider) {
    return new ChiffreFactory(getUserChiffreUseCaseProvider, preferencesStoreProvider);
  }

  public static RatingRequestStore newInstance(GetUserChiffreUseCase getUserChiffreUseCase,
      PreferencesStore preferencesStore) {
    // The argument order must match the RatingRequestStore constructor, with the use case before
    // the store.
    return new RatingRequestStore(getUserChiffreUseCase, preferencesStore);
  }

  @Override
  public RatingRequestStore get() {
    // Both dependencies are fetched per call, and no store is cached here.
    return newInstance(getUserChiffreUseCaseProvider.get(), preferencesStoreProvider.get());
  }
}
