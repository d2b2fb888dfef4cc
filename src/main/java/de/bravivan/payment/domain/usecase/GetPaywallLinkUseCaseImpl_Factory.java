/*
 * Builds GetPaywallLinkUseCaseImpl objects for Dagger by holding a provider for the repository and
 * resolving it only when get() is called. Each get() call fetches the repository afresh and hands
 * it to newInstance, which calls the constructor, so this factory keeps no built instance of its
 * own.
 */
package de.bravivan.payment.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.payment.domain.repository.PaywallLinkRepository;

public final class GetPaywallLinkUseCaseImpl_Factory implements Factory<GetPaywallLinkUseCaseImpl> {
  private final Provider<PaywallLinkRepository> paywallLinkRepositoryProvider;

  public GetPaywallLinkUseCaseImpl_Factory(
      Provider<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    this.paywallLinkRepositoryProvider = paywallLinkRepositoryProvider;
  }

  @Override
  public GetPaywallLinkUseCaseImpl get() {
    return newInstance(paywallLinkRepositoryProvider.get());
  }

  public static GetPaywallLinkUseCaseImpl_Factory create(
      Provider<PaywallLinkRepository> paywallLinkRepositoryProvider) {
    return new GetPaywallLinkUseCaseImpl_Factory(paywallLinkRepositoryProvider);
  }

  public static GetPaywallLinkUseCaseImpl newInstance(
      PaywallLinkRepository paywallLinkRepository) {
    return new GetPaywallLinkUseCaseImpl(paywallLinkRepository);
  }
}
