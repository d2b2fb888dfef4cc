/*
 * Dagger factory that gets an IsAlternativeBillingAllowedUseCase from
 * BillingDomainModule.INSTANCE, giving it the GooglePlayBillingRepository and the
 * IsFeatureEnabledUseCase from the feature-toggle provider. How the two are combined is left
 * entirely to the module method. This class only resolves the providers and null-checks the
 * result.
 */
package payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase;
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository;

public final class IsAlternativeBillingAllowedUseCase_Factory implements Factory<IsAlternativeBillingAllowedUseCase> {
  private final Provider<GooglePlayBillingRepository> billingRepositoryProvider;

  private final Provider<IsFeatureEnabledUseCase> featureToggleProvider;

  public IsAlternativeBillingAllowedUseCase_Factory(
      Provider<GooglePlayBillingRepository> billingRepositoryProvider,
      Provider<IsFeatureEnabledUseCase> featureToggleProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public IsAlternativeBillingAllowedUseCase get() {
    // The repository is resolved before the feature toggle because Java evaluates arguments left
    // to right. Both are fetched anew on every get() call.
    return provideIsAlternativeBillingAllowedUseCase(billingRepositoryProvider.get(), featureToggleProvider.get());
  }

  public static IsAlternativeBillingAllowedUseCase_Factory create(
      Provider<GooglePlayBillingRepository> billingRepositoryProvider,
      Provider<IsFeatureEnabledUseCase> featureToggleProvider) {
    return new IsAlternativeBillingAllowedUseCase_Factory(billingRepositoryProvider, featureToggleProvider);
  }

  public static IsAlternativeBillingAllowedUseCase provideIsAlternativeBillingAllowedUseCase(
      GooglePlayBillingRepository billingRepository, IsFeatureEnabledUseCase featureToggle) {
    // Static, so the use case can be obtained from ready objects without providers. A null from
    // the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BillingDomainModule.INSTANCE.provideIsAlternativeBillingAllowedUseCase(billingRepository, featureToggle));
  }
}
