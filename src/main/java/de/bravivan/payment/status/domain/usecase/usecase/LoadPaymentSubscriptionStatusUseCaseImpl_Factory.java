/*
 * Builds LoadPaymentSubscriptionStatusUseCaseImpl objects for dagger from one
 * PaymentSubscriptionStatusRepository provider. The provider is fixed at construction, taken
 * unchanged or wrapped through Providers.asDaggerProvider, depending on the create overload. Each
 * get() resolves the repository again and builds a new use case through newInstance, so whether
 * instances share a repository depends only on that provider.
 */
package de.bravivan.payment.status.domain.usecase.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository;

public final class LoadPaymentSubscriptionStatusUseCaseImpl_Factory implements Factory<LoadPaymentSubscriptionStatusUseCaseImpl> {
  private final Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

  public LoadPaymentSubscriptionStatusUseCaseImpl_Factory(
      Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
  }

  @Override
  public LoadPaymentSubscriptionStatusUseCaseImpl get() {
    // Each call creates a separate use case object; the repository comes from the provider at call
    // time.
    return newInstance(paywallSubscriptionRepositoryProvider.get());
  }

  /**
   * Wraps the given provider with Providers.a; the Provider overload stores it unchanged.
   */
  public static LoadPaymentSubscriptionStatusUseCaseImpl_Factory create(
      javax.inject.Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new LoadPaymentSubscriptionStatusUseCaseImpl_Factory(Providers.asDaggerProvider(paywallSubscriptionRepositoryProvider));
  }

  public static LoadPaymentSubscriptionStatusUseCaseImpl_Factory create(
      Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new LoadPaymentSubscriptionStatusUseCaseImpl_Factory(paywallSubscriptionRepositoryProvider);
  }

  /**
   * Builds the use case straight from a ready repository, with no provider involved.
   */
  public static LoadPaymentSubscriptionStatusUseCaseImpl newInstance(
      PaymentSubscriptionStatusRepository paywallSubscriptionRepository) {
    return new LoadPaymentSubscriptionStatusUseCaseImpl(paywallSubscriptionRepository);
  }
}
