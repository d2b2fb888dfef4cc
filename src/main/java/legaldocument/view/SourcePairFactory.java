/*
 * Supplies a LegalDocumentIntentFactoryImpl built from an IntentProvider and an IntentUtils, each
 * fetched from its own provider on every get(). The static newInstance builds one directly from
 * values the caller already holds.
 */
package legaldocument.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import intents.IntentProvider;
import intents.IntentUtils;

public final class SourcePairFactory implements Factory<LegalDocumentIntentFactoryImpl> {
  private final Provider<IntentProvider> intentProvider;

  private final Provider<IntentUtils> intentDataProvider;

  public SourcePairFactory(Provider<IntentProvider> intentProvider,
      Provider<IntentUtils> intentDataProvider) {
    this.intentProvider = intentProvider;
    this.intentDataProvider = intentDataProvider;
  }

  public static SourcePairFactory create(Provider<IntentProvider> intentProvider,
      Provider<IntentUtils> intentDataProvider) {
    return new SourcePairFactory(intentProvider, intentDataProvider);
  }

  public static LegalDocumentIntentFactoryImpl newInstance(IntentProvider intentProvider,
      IntentUtils intentData) {
    return new LegalDocumentIntentFactoryImpl(intentProvider, intentData);
  }

  @Override
  public LegalDocumentIntentFactoryImpl get() {
    // Fetches the IntentProvider first, then the IntentUtils, and passes them in that order. Each
    // call yields a separate LegalDocumentIntentFactoryImpl.
    return newInstance(intentProvider.get(), intentDataProvider.get());
  }
}
