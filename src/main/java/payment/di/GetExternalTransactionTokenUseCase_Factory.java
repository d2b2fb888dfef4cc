/*
 * Dagger factory that obtains a GetExternalTransactionTokenUseCase from
 * BillingDomainModule.INSTANCE, feeding it the GooglePlayBillingRepository from its provider. The
 * factory keeps no instance of its own. Any reuse across get() calls is therefore up to the module
 * method and the repository provider.
 */
package payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.domain.usecase.GetExternalTransactionTokenUseCase;
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository;

public final class GetExternalTransactionTokenUseCase_Factory implements Factory<GetExternalTransactionTokenUseCase> {
  private final Provider<GooglePlayBillingRepository> repositoryProvider;

  public GetExternalTransactionTokenUseCase_Factory(
      Provider<GooglePlayBillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExternalTransactionTokenUseCase get() {
    return provideGetExternalTransactionTokenUseCase(repositoryProvider.get());
  }

  public static GetExternalTransactionTokenUseCase_Factory create(
      Provider<GooglePlayBillingRepository> repositoryProvider) {
    return new GetExternalTransactionTokenUseCase_Factory(repositoryProvider);
  }

  public static GetExternalTransactionTokenUseCase provideGetExternalTransactionTokenUseCase(
      GooglePlayBillingRepository repository) {
    // The module method called is provideExternalTransactionTokenUseCase. A null result fails here
    // with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(BillingDomainModule.INSTANCE.provideExternalTransactionTokenUseCase(repository));
  }
}
