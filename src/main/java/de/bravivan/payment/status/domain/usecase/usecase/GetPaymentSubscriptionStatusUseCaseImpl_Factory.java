package de.bravivan.payment.status.domain.usecase.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import de.bravivan.payment.status.domain.repository.PaymentSubscriptionStatusRepository;

/**
 * One provider only; get() asks it on each call and wraps the result in a new use case.
 */
public final class GetPaymentSubscriptionStatusUseCaseImpl_Factory implements e_2<GetPaymentSubscriptionStatusUseCaseImpl> {
  private final i_2<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider;

  public GetPaymentSubscriptionStatusUseCaseImpl_Factory(
      i_2<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    this.paywallSubscriptionRepositoryProvider = paywallSubscriptionRepositoryProvider;
  }

  @Override
  public GetPaymentSubscriptionStatusUseCaseImpl get() {
    return newInstance(paywallSubscriptionRepositoryProvider.get());
  }

  /**
   * Overload that first wraps the provider with j_2.a; the i_2 overload keeps it as is.
   */
  public static GetPaymentSubscriptionStatusUseCaseImpl_Factory create(
      Ny.a_2<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new GetPaymentSubscriptionStatusUseCaseImpl_Factory(j_2.a(paywallSubscriptionRepositoryProvider));
  }

  public static GetPaymentSubscriptionStatusUseCaseImpl_Factory create(
      i_2<PaymentSubscriptionStatusRepository> paywallSubscriptionRepositoryProvider) {
    return new GetPaymentSubscriptionStatusUseCaseImpl_Factory(paywallSubscriptionRepositoryProvider);
  }

  public static GetPaymentSubscriptionStatusUseCaseImpl newInstance(
      PaymentSubscriptionStatusRepository paywallSubscriptionRepository) {
    return new GetPaymentSubscriptionStatusUseCaseImpl(paywallSubscriptionRepository);
  }
}
