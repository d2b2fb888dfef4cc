/*
 * Dagger Factory that builds GetPaywallLinkUseCaseImpl from a PaywallLinkRepository Provider. Each
 * get() resolves the repository and passes it to newInstance, so every call creates a new use
 * case.
 */
package de.bravivan.paywall.hybrid.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository;

public final class GetPaywallLinkUseCaseImpl_Factory implements Factory<GetPaywallLinkUseCaseImpl> {
  private final Provider<PaywallLinkRepository> paywallLinkRepositoryProvider;

  public GetPaywallLinkUseCaseImpl_Factory(
      Provider<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    this.paywallLinkRepositoryProvider = paywallLinkRepositoryProvider;
  }

  /**
   * Overload for javax.inject Providers: Providers.asDaggerProvider adapts the Provider before
   * delegating to the constructor, so both Provider kinds end up in the same field.
   */
  public static GetPaywallLinkUseCaseImpl_Factory create(
      javax.inject.Provider<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    return new GetPaywallLinkUseCaseImpl_Factory(Providers.asDaggerProvider(paywallLinkRepositoryProvider));
  }

  public static GetPaywallLinkUseCaseImpl newInstance(PaywallLinkRepository paywallLinkRepository) {
    return new GetPaywallLinkUseCaseImpl(paywallLinkRepository);
  }

  /**
   * Overload for a dagger.internal Provider, which is stored unchanged.
   */
  public static GetPaywallLinkUseCaseImpl_Factory create(
      Provider<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    return new GetPaywallLinkUseCaseImpl_Factory(paywallLinkRepositoryProvider);
  }

  @Override
  public GetPaywallLinkUseCaseImpl get() {
    // Resolving here, not in the constructor, defers creation of the repository until a use case
    // is first requested.
    return newInstance(paywallLinkRepositoryProvider.get());
  }
}
