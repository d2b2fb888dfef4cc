/*
 * Produces BillingFlowCreator objects from three inputs: a BillingFlowParams.Builder, its nested
 * ProductDetailsParams.Builder from the Android billing client library, and a
 * GetUserChiffreUseCase. The three providers are stored untouched until get, which fetches all of
 * them at call time in that order and passes the values through newInstance to the
 * BillingFlowCreator constructor. Nothing is cached, so each get returns a new creator, and the
 * builders it receives are whatever their providers return, shared or not.
 */
package app.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.GetUserChiffreUseCase;

public final class UserChiffreUseCaseFactory implements Factory<BillingFlowCreator> {
  private final Provider<com.android.billingclient.api.BillingFlowParams.Builder> billingProvider;

  private final Provider<com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder> billingFlowProvider;

  private final Provider<GetUserChiffreUseCase> getUserChiffreUseCaseProvider;

  public UserChiffreUseCaseFactory(
      Provider<com.android.billingclient.api.BillingFlowParams.Builder> billingProvider,
      Provider<com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder> billingFlowProvider,
      Provider<GetUserChiffreUseCase> getUserChiffreUseCaseProvider) {
    this.billingProvider = billingProvider;
    this.billingFlowProvider = billingFlowProvider;
    this.getUserChiffreUseCaseProvider = getUserChiffreUseCaseProvider;
  }

  public static UserChiffreUseCaseFactory create(
      Provider<com.android.billingclient.api.BillingFlowParams.Builder> billingProvider,
      Provider<com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder> billingFlowProvider,
      Provider<GetUserChiffreUseCase> getUserChiffreUseCaseProvider) {
    return new UserChiffreUseCaseFactory(billingProvider, billingFlowProvider, getUserChiffreUseCaseProvider);
  }

  /**
   * Usable without providers when both builders and the use case already exist, for example when
   * wiring objects by hand.
   */
  public static BillingFlowCreator newInstance(com.android.billingclient.api.BillingFlowParams.Builder billing,
      com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder billingFlow, GetUserChiffreUseCase getUserChiffreUseCase) {
    return new BillingFlowCreator(billing, billingFlow, getUserChiffreUseCase);
  }

  @Override
  public BillingFlowCreator get() {
    return newInstance(billingProvider.get(), billingFlowProvider.get(), getUserChiffreUseCaseProvider.get());
  }
}
