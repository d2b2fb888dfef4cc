/*
 * Supplies LoadPurchasesUseCase instances to Dagger, each backed by a
 * GooglePlayPurchasesRepository. The constructor and create() only keep the provider, so no
 * repository is fetched until get() runs.
 */
package app.payment.purchase;

import dagger.internal.Factory;
import javax.inject.Provider;

import inapppurchase.googleplay.GooglePlayPurchasesRepository;

public final class ConversationFactory implements Factory<LoadPurchasesUseCase> {
  private final Provider<GooglePlayPurchasesRepository> sourceProvider;

  public ConversationFactory(Provider<GooglePlayPurchasesRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ConversationFactory create(Provider<GooglePlayPurchasesRepository> sourceProvider) {
    return new ConversationFactory(sourceProvider);
  }

  public static LoadPurchasesUseCase newInstance(GooglePlayPurchasesRepository repository) {
    return new LoadPurchasesUseCase(repository);
  }

  @Override
  public LoadPurchasesUseCase get() {
    // Asks the provider for a repository on every call and wraps it in a new use case, so
    // instances are never reused by this factory.
    return newInstance(sourceProvider.get());
  }
}
