/*
 * Builds GetPaymentSubscriptionStatusUseCaseImpl objects for dagger from a single
 * PaymentSubscriptionStatusRepository dependency. The repository provider is stored at
 * construction, either as passed or wrapped through Providers.asDaggerProvider, depending on the
 * create overload. get() resolves it afresh on every call and passes the result to newInstance, so
 * each use case gets whatever repository the provider currently yields.
 */
package de.bravivan.payment.status.domain.usecase.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository;

public final class GetPaymentSubscriptionStatusUseCaseImpl_Factory implements Factory<GetPaymentSubscriptionStatusUseCaseImpl> {
  private final Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

  public GetPaymentSubscriptionStatusUseCaseImpl_Factory(
      Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
  }

  @Override
  public GetPaymentSubscriptionStatusUseCaseImpl get() {
    // Nothing is cached here; whether repeated calls share a repository depends only on the
    // injected provider.
    return newInstance(paywallSubscriptionRepositoryProvider.get());
  }

  /**
   * Overload that first wraps the provider with Providers.a; the Provider overload keeps it as is.
   */
  public static GetPaymentSubscriptionStatusUseCaseImpl_Factory create(
      javax.inject.Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new GetPaymentSubscriptionStatusUseCaseImpl_Factory(Providers.asDaggerProvider(paywallSubscriptionRepositoryProvider));
  }

  public static GetPaymentSubscriptionStatusUseCaseImpl_Factory create(
      Provider<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new GetPaymentSubscriptionStatusUseCaseImpl_Factory(paywallSubscriptionRepositoryProvider);
  }

  /**
   * Lets callers supply a ready repository directly, bypassing the provider and this factory
   * object.
   */
  public static GetPaymentSubscriptionStatusUseCaseImpl newInstance(
      PaymentSubscriptionStatusRepository paywallSubscriptionRepository) {
    return new GetPaymentSubscriptionStatusUseCaseImpl(paywallSubscriptionRepository);
  }
}
