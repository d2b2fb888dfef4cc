package de.bravivan.payment.status.domain.usecase.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository;

/**
 * Same shape as the Get variant: the provider is read again on every get() and a new use case is
 * returned.
 */
public final class LoadPaymentSubscriptionStatusUseCaseImpl_Factory implements e_2<LoadPaymentSubscriptionStatusUseCaseImpl> {
  private final i_2<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

  public LoadPaymentSubscriptionStatusUseCaseImpl_Factory(
      i_2<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
  }

  @Override
  public LoadPaymentSubscriptionStatusUseCaseImpl get() {
    return newInstance(paywallSubscriptionRepositoryProvider.get());
  }

  /**
   * Wraps the given provider with j_2.a; the i_2 overload stores it unchanged.
   */
  public static LoadPaymentSubscriptionStatusUseCaseImpl_Factory create(
      Ny.a_2<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new LoadPaymentSubscriptionStatusUseCaseImpl_Factory(j_2.a(paywallSubscriptionRepositoryProvider));
  }

  public static LoadPaymentSubscriptionStatusUseCaseImpl_Factory create(
      i_2<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new LoadPaymentSubscriptionStatusUseCaseImpl_Factory(paywallSubscriptionRepositoryProvider);
  }

  public static LoadPaymentSubscriptionStatusUseCaseImpl newInstance(
      PaymentSubscriptionStatusRepository paywallSubscriptionRepository) {
    return new LoadPaymentSubscriptionStatusUseCaseImpl(paywallSubscriptionRepository);
  }
}
