/*
 * Dagger factory that obtains a PremiumPurchaseStatusService from BillingDomainModule.INSTANCE,
 * supplying a token use case, a status calculator, the purchase service and an OAuth
 * authenticator. Each get() call resolves all four providers in that order and hands the results
 * to the static provide method. That method forwards them to the module and null-checks the
 * return. The factory holds only the providers, never a service instance.
 */
package payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.auth.domain.OAuthAuthenticator;
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase;
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService;
import de.bravivan.payment.inapppurchase.domain.usecase.PremiumPurchaseStatusCalculator;
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService;

public final class PremiumPurchaseStatusService_Factory implements Factory<PremiumPurchaseStatusService> {
  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  private final Provider<PremiumPurchaseStatusCalculator> calculatorProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<OAuthAuthenticator> authenticatorProvider;

  /**
   * Each provider is stored as given and none is queried here. Building the factory therefore
   * forces no auth or purchase dependency to be created.
   */
  public PremiumPurchaseStatusService_Factory(
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<PremiumPurchaseStatusCalculator> calculatorProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<OAuthAuthenticator> authenticatorProvider) {
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.calculatorProvider = calculatorProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public PremiumPurchaseStatusService get() {
    // Arguments are evaluated left to right. If the token use case provider throws, the
    // calculator, purchase service and authenticator are never requested.
    return providePremiumPurchaseStatusService(getTokenUseCaseProvider.get(), calculatorProvider.get(), purchaseServiceProvider.get(), authenticatorProvider.get());
  }

  public static PremiumPurchaseStatusService_Factory create(
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<PremiumPurchaseStatusCalculator> calculatorProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<OAuthAuthenticator> authenticatorProvider) {
    return new PremiumPurchaseStatusService_Factory(getTokenUseCaseProvider, calculatorProvider, purchaseServiceProvider, authenticatorProvider);
  }

  public static PremiumPurchaseStatusService providePremiumPurchaseStatusService(
      GetTokenUseCase getTokenUseCase, PremiumPurchaseStatusCalculator calculator,
      PurchaseService purchaseService, OAuthAuthenticator authenticator) {
    // Static, so a caller holding the four objects can get the service without providers. A null
    // from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BillingDomainModule.INSTANCE.providePremiumPurchaseStatusService(getTokenUseCase, calculator, purchaseService, authenticator));
  }
}
