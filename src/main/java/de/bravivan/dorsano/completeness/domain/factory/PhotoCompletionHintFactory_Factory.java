/*
 * Supplies PhotoCompletionHintFactory objects to Dagger: get fetches a Translator from its
 * provider and newInstance passes it to the constructor.
 */
package de.bravivan.dorsano.completeness.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.translation.domain.Translator;

public final class PhotoCompletionHintFactory_Factory implements Factory<PhotoCompletionHintFactory> {
  private final Provider<Translator> translatorProvider;

  public PhotoCompletionHintFactory_Factory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public PhotoCompletionHintFactory get() {
    // Each call constructs a new hint factory; whether the Translator is shared is decided by the
    // provider's scope.
    return newInstance(translatorProvider.get());
  }

  public static PhotoCompletionHintFactory_Factory create(
      javax.inject.Provider<Translator> translatorProvider) {
    return new PhotoCompletionHintFactory_Factory(Providers.asDaggerProvider(translatorProvider));
  }

  public static PhotoCompletionHintFactory_Factory create(
      Provider<Translator> translatorProvider) {
    return new PhotoCompletionHintFactory_Factory(translatorProvider);
  }

  /**
   * Usable directly when a Translator is already at hand, without going through any provider.
   */
  public static PhotoCompletionHintFactory newInstance(Translator translator) {
    return new PhotoCompletionHintFactory(translator);
  }
}
