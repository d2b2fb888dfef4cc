/*
 * Supplies ConsumePurchaseUseCase instances to Dagger from a GooglePlayPurchasesRepository
 * provider. The repository is resolved lazily in get(), and newInstance builds the use case from a
 * repository the caller already holds.
 */
package app.payment.purchase;

import dagger.internal.Factory;
import javax.inject.Provider;

import inapppurchase.googleplay.GooglePlayPurchasesRepository;

public final class ConversationListFactory implements Factory<ConsumePurchaseUseCase> {
  private final Provider<GooglePlayPurchasesRepository> sourceProvider;

  public ConversationListFactory(Provider<GooglePlayPurchasesRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ConversationListFactory create(
      Provider<GooglePlayPurchasesRepository> sourceProvider) {
    return new ConversationListFactory(sourceProvider);
  }

  public static ConsumePurchaseUseCase newInstance(GooglePlayPurchasesRepository repository) {
    return new ConsumePurchaseUseCase(repository);
  }

  @Override
  public ConsumePurchaseUseCase get() {
    // A new use case is returned on each call. Sharing of the repository depends only on the
    // provider's own binding.
    return newInstance(sourceProvider.get());
  }
}
