/*
 * Creates HybridPaywallViewModelImpl instances that combine per-call HybridPaywallArguments with
 * three injected use cases. The Providers are captured once at construction. createViewModel
 * resolves all three on each call and passes them to newInstance, which invokes the view model
 * constructor with args first.
 */
package de.bravivan.paywall.hybrid.view;

import dagger.internal.Provider;

import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase;
import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase;
import de.bravivan.paywall.hybrid.domain.usecase.GetPaywallLinkUseCase;

public final class PaywallHybridPresenter_Factory {
  /**
   * Held as a Provider and resolved only inside createViewModel, never at construction.
   */
  private final Provider<GetPaywallLinkUseCase> getPaywallLinkUseCase;

  private final Provider<StoreVisitPaywallEventUseCase> storeVisitPaywallEventUseCase;

  private final Provider<GetExternalTransactionTokenUseCase> getExternalTransactionTokenUseCase;

  public PaywallHybridPresenter_Factory(Provider<GetPaywallLinkUseCase> getPaywallLinkUseCase,
      Provider<StoreVisitPaywallEventUseCase> storeVisitPaywallEventUseCase,
      Provider<GetExternalTransactionTokenUseCase> getExternalTransactionTokenUseCase) {
    this.getPaywallLinkUseCase = getPaywallLinkUseCase;
    this.storeVisitPaywallEventUseCase = storeVisitPaywallEventUseCase;
    this.getExternalTransactionTokenUseCase = getExternalTransactionTokenUseCase;
  }

  public static PaywallHybridPresenter_Factory create(
      Provider<GetPaywallLinkUseCase> getPaywallLinkUseCase,
      Provider<StoreVisitPaywallEventUseCase> storeVisitPaywallEventUseCase,
      Provider<GetExternalTransactionTokenUseCase> getExternalTransactionTokenUseCase) {
    return new PaywallHybridPresenter_Factory(getPaywallLinkUseCase, storeVisitPaywallEventUseCase, getExternalTransactionTokenUseCase);
  }

  /**
   * Parameter order is fixed by the HybridPaywallViewModelImpl constructor. The static form can
   * build a view model directly from explicit dependencies, with no Providers involved.
   */
  public static HybridPaywallViewModelImpl newInstance(HybridPaywallViewModel.HybridPaywallArguments args,
      GetPaywallLinkUseCase getPaywallLinkUseCase,
      StoreVisitPaywallEventUseCase storeVisitPaywallEventUseCase,
      GetExternalTransactionTokenUseCase getExternalTransactionTokenUseCase) {
    return new HybridPaywallViewModelImpl(args, getPaywallLinkUseCase, storeVisitPaywallEventUseCase, getExternalTransactionTokenUseCase);
  }

  /**
   * Each call creates a new view model and calls get() on every Provider again, so the lifetime of
   * each dependency follows its binding rather than this factory.
   */
  public HybridPaywallViewModelImpl createViewModel(HybridPaywallViewModel.HybridPaywallArguments args) {
    return newInstance(args, getPaywallLinkUseCase.get(), storeVisitPaywallEventUseCase.get(), getExternalTransactionTokenUseCase.get());
  }
}
