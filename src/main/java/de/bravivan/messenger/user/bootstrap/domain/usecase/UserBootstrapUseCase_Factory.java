/*
 * Assembles UserBootstrapUseCase for Dagger from six dependencies, each held behind its own
 * provider field that is set once in the constructor. get() resolves all six providers and passes
 * the results, in a fixed order, to newInstance, which forwards them unchanged to the
 * UserBootstrapUseCase constructor. The create overloads build the factory from either Dagger or
 * javax.inject providers and adapt the latter with Providers.asDaggerProvider. A new use case is
 * produced on every get() call.
 */
package de.bravivan.messenger.user.bootstrap.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.searchsettings.domain.RefreshSearchOptionsUseCase;
import de.bravivan.contract.user.domain.RefreshOrInitializeMyUserUseCase;
import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase;
import de.bravivan.galberex.domain.usecase.LoadGalbeRexUseCase;
import de.bravivan.payment.contract.domain.usecase.LoadPaywallSubscriptionStatusUseCase;

import core.ShortcutsOnLoginListener;

public final class UserBootstrapUseCase_Factory implements Factory<UserBootstrapUseCase> {
  /**
   * Each provider field is resolved only inside get(), so none of the six dependencies is created
   * when the factory itself is built.
   */
  private final Provider<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCaseProvider;

  private final Provider<InitializeBaseSettingsUseCase> initializeBaseSettingsUseCaseProvider;

  private final Provider<RefreshOrInitializeMyUserUseCase> refreshOrInitializeMyUserUseCaseProvider;

  private final Provider<LoadGalbeRexUseCase> loadGalbeRexUseCaseProvider;

  private final Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionUseCaseProvider;

  private final Provider<ShortcutsOnLoginListener> shortcutsOnLoginListenerProvider;

  /**
   * The constructor, both create overloads and newInstance all take their parameters in the same
   * order. Because all six types differ, a mismatched order would fail to compile rather than
   * silently swap dependencies.
   */
  public UserBootstrapUseCase_Factory(
      Provider<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCaseProvider,
      Provider<InitializeBaseSettingsUseCase> initializeBaseSettingsUseCaseProvider,
      Provider<RefreshOrInitializeMyUserUseCase> refreshOrInitializeMyUserUseCaseProvider,
      Provider<LoadGalbeRexUseCase> loadGalbeRexUseCaseProvider,
      Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionUseCaseProvider,
      Provider<ShortcutsOnLoginListener> shortcutsOnLoginListenerProvider) {
    this.refreshSearchOptionsUseCaseProvider = refreshSearchOptionsUseCaseProvider;
    this.initializeBaseSettingsUseCaseProvider = initializeBaseSettingsUseCaseProvider;
    this.refreshOrInitializeMyUserUseCaseProvider = refreshOrInitializeMyUserUseCaseProvider;
    this.loadGalbeRexUseCaseProvider = loadGalbeRexUseCaseProvider;
    this.loadPaywallSubscriptionUseCaseProvider = loadPaywallSubscriptionUseCaseProvider;
    this.shortcutsOnLoginListenerProvider = shortcutsOnLoginListenerProvider;
  }

  @Override
  public UserBootstrapUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, with the search options provider first and the shortcuts listener last. If one
    // provider throws, the later ones are not called and no use case is built.
    return newInstance(refreshSearchOptionsUseCaseProvider.get(), initializeBaseSettingsUseCaseProvider.get(), refreshOrInitializeMyUserUseCaseProvider.get(), loadGalbeRexUseCaseProvider.get(), loadPaywallSubscriptionUseCaseProvider.get(), shortcutsOnLoginListenerProvider.get());
  }

  public static UserBootstrapUseCase_Factory create(
      Provider<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCaseProvider,
      Provider<InitializeBaseSettingsUseCase> initializeBaseSettingsUseCaseProvider,
      Provider<RefreshOrInitializeMyUserUseCase> refreshOrInitializeMyUserUseCaseProvider,
      Provider<LoadGalbeRexUseCase> loadGalbeRexUseCaseProvider,
      Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionUseCaseProvider,
      Provider<ShortcutsOnLoginListener> shortcutsOnLoginListenerProvider) {
    return new UserBootstrapUseCase_Factory(refreshSearchOptionsUseCaseProvider, initializeBaseSettingsUseCaseProvider, refreshOrInitializeMyUserUseCaseProvider, loadGalbeRexUseCaseProvider, loadPaywallSubscriptionUseCaseProvider, shortcutsOnLoginListenerProvider);
  }

  public static UserBootstrapUseCase_Factory create(
      javax.inject.Provider<RefreshSearchOptionsUseCase> refreshSearchOptionsUseCaseProvider,
      javax.inject.Provider<InitializeBaseSettingsUseCase> initializeBaseSettingsUseCaseProvider,
      javax.inject.Provider<RefreshOrInitializeMyUserUseCase> refreshOrInitializeMyUserUseCaseProvider,
      javax.inject.Provider<LoadGalbeRexUseCase> loadGalbeRexUseCaseProvider,
      javax.inject.Provider<LoadPaywallSubscriptionStatusUseCase> loadPaywallSubscriptionUseCaseProvider,
      javax.inject.Provider<ShortcutsOnLoginListener> shortcutsOnLoginListenerProvider) {
    // Each of the six javax.inject providers is adapted separately and then passed to the
    // constructor in the same order the other overload uses.
    return new UserBootstrapUseCase_Factory(Providers.asDaggerProvider(refreshSearchOptionsUseCaseProvider), Providers.asDaggerProvider(initializeBaseSettingsUseCaseProvider), Providers.asDaggerProvider(refreshOrInitializeMyUserUseCaseProvider), Providers.asDaggerProvider(loadGalbeRexUseCaseProvider), Providers.asDaggerProvider(loadPaywallSubscriptionUseCaseProvider), Providers.asDaggerProvider(shortcutsOnLoginListenerProvider));
  }

  /**
   * Takes already-resolved dependencies, so it can build a UserBootstrapUseCase without any
   * provider; get() relies on it for every instance.
   */
  public static UserBootstrapUseCase newInstance(
      RefreshSearchOptionsUseCase refreshSearchOptionsUseCase,
      InitializeBaseSettingsUseCase initializeBaseSettingsUseCase,
      RefreshOrInitializeMyUserUseCase refreshOrInitializeMyUserUseCase,
      LoadGalbeRexUseCase loadGalbeRexUseCase,
      LoadPaywallSubscriptionStatusUseCase loadPaywallSubscriptionUseCase,
      ShortcutsOnLoginListener shortcutsOnLoginListener) {
    // No null or other checks are made here, and the arguments go straight to the
    // UserBootstrapUseCase constructor in the order received.
    return new UserBootstrapUseCase(refreshSearchOptionsUseCase, initializeBaseSettingsUseCase, refreshOrInitializeMyUserUseCase, loadGalbeRexUseCase, loadPaywallSubscriptionUseCase, shortcutsOnLoginListener);
  }
}
