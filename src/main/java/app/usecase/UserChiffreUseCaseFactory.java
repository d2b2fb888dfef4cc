package app.usecase;

import E9.e_2;
import E9.i_2;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

/**
 * Despite its name, this factory builds BillingFlowCreator, not a chiffre use case.
 */
public final class UserChiffreUseCaseFactory implements e_2<BillingFlowCreator> {
  private final i_2<com.android.billingclient.api.e_2.a_2> billingProvider;

  private final i_2<com.android.billingclient.api.e_2.b_2.a_2> billingFlowProvider;

  private final i_2<GetUserChiffreUseCase> getUserChiffreUseCaseProvider;

  public UserChiffreUseCaseFactory(
      i_2<com.android.billingclient.api.e_2.a_2> billingProvider,
      i_2<com.android.billingclient.api.e_2.b_2.a_2> billingFlowProvider,
      i_2<GetUserChiffreUseCase> getUserChiffreUseCaseProvider) {
    this.billingProvider = billingProvider;
    this.billingFlowProvider = billingFlowProvider;
    this.getUserChiffreUseCaseProvider = getUserChiffreUseCaseProvider;
  }

  public static UserChiffreUseCaseFactory create(
      i_2<com.android.billingclient.api.e_2.a_2> billingProvider,
      i_2<com.android.billingclient.api.e_2.b_2.a_2> billingFlowProvider,
      i_2<GetUserChiffreUseCase> getUserChiffreUseCaseProvider) {
    // The three providers are stored in the given order, and get reads them in that same order.
    return new UserChiffreUseCaseFactory(billingProvider, billingFlowProvider, getUserChiffreUseCaseProvider);
  }

  public static BillingFlowCreator newInstance(com.android.billingclient.api.e_2.a_2 billing,
      com.android.billingclient.api.e_2.b_2.a_2 billingFlow, GetUserChiffreUseCase getUserChiffreUseCase) {
    // The argument order must match the BillingFlowCreator constructor: the two billing builders
    // first, then the chiffre use case.
    return new BillingFlowCreator(billing, billingFlow, getUserChiffreUseCase);
  }

  @Override
  public BillingFlowCreator get() {
    // All three providers are asked anew on each call, so each creator gets whatever those
    // providers hand out at that time.
    return newInstance(billingProvider.get(), billingFlowProvider.get(), getUserChiffreUseCaseProvider.get());
  }
}
