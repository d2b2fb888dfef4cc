/*
 * Supplies PostSubscriptionPurchaseUseCase instances to Dagger from a
 * GooglePlayPurchasesRepository provider. The constructor and create() just store the provider,
 * get() resolves it per call, and newInstance accepts an already-resolved repository.
 */
package app.payment.purchase;

import dagger.internal.Factory;
import javax.inject.Provider;

import inapppurchase.googleplay.GooglePlayPurchasesRepository;

public final class ConversationMapFactory implements Factory<PostSubscriptionPurchaseUseCase> {
  private final Provider<GooglePlayPurchasesRepository> sourceProvider;

  public ConversationMapFactory(Provider<GooglePlayPurchasesRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ConversationMapFactory create(
      Provider<GooglePlayPurchasesRepository> sourceProvider) {
    return new ConversationMapFactory(sourceProvider);
  }

  public static PostSubscriptionPurchaseUseCase newInstance(GooglePlayPurchasesRepository repository) {
    return new PostSubscriptionPurchaseUseCase(repository);
  }

  @Override
  public PostSubscriptionPurchaseUseCase get() {
    // Every call fetches a repository and constructs a separate use case around it.
    return newInstance(sourceProvider.get());
  }
}
