/*
 * Dagger factory that asks BillingDomainModule.INSTANCE for a ResetPaywallOfferCacheUseCase built
 * on the PaywallOfferRepository from its provider. The factory retains no instance. Each get()
 * call goes back to the provider and the module.
 */
package payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.contract.inapppurchase.domain.usecase.ResetPaywallOfferCacheUseCase;
import de.bravivan.payment.inapppurchase.domain.repositories.PaywallOfferRepository;

public final class ResetPaywallOfferCacheUseCase_Factory implements Factory<ResetPaywallOfferCacheUseCase> {
  private final Provider<PaywallOfferRepository> repositoryProvider;

  public ResetPaywallOfferCacheUseCase_Factory(
      Provider<PaywallOfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPaywallOfferCacheUseCase get() {
    // The repository is resolved only when a use case is requested, not when the factory is
    // created.
    return provideResetPaywallOfferCacheUseCase(repositoryProvider.get());
  }

  public static ResetPaywallOfferCacheUseCase_Factory create(
      Provider<PaywallOfferRepository> repositoryProvider) {
    return new ResetPaywallOfferCacheUseCase_Factory(repositoryProvider);
  }

  public static ResetPaywallOfferCacheUseCase provideResetPaywallOfferCacheUseCase(
      PaywallOfferRepository repository) {
    // A null from the module method is rejected with a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(BillingDomainModule.INSTANCE.provideResetPaywallOfferCacheUseCase(repository));
  }
}
