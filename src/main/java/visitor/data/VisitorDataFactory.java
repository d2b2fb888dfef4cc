/*
 * Hands out a new VisitorListUserSettingsLocalDataSource on every get(), resolving its two
 * providers only at that moment rather than at construction. Callers that already hold both values
 * can use the static newInstance and skip the providers.
 */
package visitor.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.PreferencesStore;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a VisitorListUserSettingsLocalDataSource from a CoroutineScope and a PreferencesStore.
 */
public final class VisitorDataFactory implements Factory<VisitorListUserSettingsLocalDataSource> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Keeps the providers unresolved, so nothing is created until get() runs.
   */
  public VisitorDataFactory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  public static VisitorDataFactory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new VisitorDataFactory(coroutineScopeProvider, preferencesStoreProvider);
  }

  public static VisitorListUserSettingsLocalDataSource newInstance(CoroutineScope coroutineScope,
      PreferencesStore preferencesStore) {
    return new VisitorListUserSettingsLocalDataSource(coroutineScope, preferencesStore);
  }

  @Override
  public VisitorListUserSettingsLocalDataSource get() {
    // Fetches the scope before the preferences store. The argument order must match newInstance,
    // with the scope first.
    return newInstance(coroutineScopeProvider.get(), preferencesStoreProvider.get());
  }
}
