/*
 * Builds InitializeBaseSettingsUseCaseImpl objects around a BaseSettingsRepository. The factory
 * stores a repository provider; get() resolves it and routes the result through newInstance, which
 * can also be called directly when a repository is already in hand.
 */
package de.bravivan.user.settings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.user.settings.domain.BaseSettingsRepository;

public final class InitializeBaseSettingsUseCaseImpl_Factory implements Factory<InitializeBaseSettingsUseCaseImpl> {
  private final Provider<BaseSettingsRepository> baseSettingsRepositoryProvider;

  public InitializeBaseSettingsUseCaseImpl_Factory(
      Provider<BaseSettingsRepository> baseSettingsRepositoryProvider) {
    this.baseSettingsRepositoryProvider = baseSettingsRepositoryProvider;
  }

  @Override
  public InitializeBaseSettingsUseCaseImpl get() {
    // Nothing is cached here: two get() calls give two distinct use-case objects, and whether they
    // share a repository rests on the provider.
    return newInstance(baseSettingsRepositoryProvider.get());
  }

  public static InitializeBaseSettingsUseCaseImpl_Factory create(
      Provider<BaseSettingsRepository> baseSettingsRepositoryProvider) {
    return new InitializeBaseSettingsUseCaseImpl_Factory(baseSettingsRepositoryProvider);
  }

  /**
   * Overload for javax.inject callers; the adapter from Providers lets it reuse the same
   * constructor.
   */
  public static InitializeBaseSettingsUseCaseImpl_Factory create(
      javax.inject.Provider<BaseSettingsRepository> baseSettingsRepositoryProvider) {
    return new InitializeBaseSettingsUseCaseImpl_Factory(Providers.asDaggerProvider(baseSettingsRepositoryProvider));
  }

  public static InitializeBaseSettingsUseCaseImpl newInstance(
      BaseSettingsRepository baseSettingsRepository) {
    return new InitializeBaseSettingsUseCaseImpl(baseSettingsRepository);
  }
}
