/*
 * Supplies AboutMeCompletionHintFactory objects to Dagger by taking a Translator from its provider
 * on each get and passing it to the constructor via newInstance.
 */
package de.bravivan.dorsano.completeness.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.translation.domain.Translator;

public final class AboutMeCompletionHintFactory_Factory implements Factory<AboutMeCompletionHintFactory> {
  private final Provider<Translator> translatorProvider;

  public AboutMeCompletionHintFactory_Factory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public AboutMeCompletionHintFactory get() {
    // Every call returns a fresh hint factory; whether the Translator is reused depends on how its
    // provider is scoped.
    return newInstance(translatorProvider.get());
  }

  public static AboutMeCompletionHintFactory_Factory create(
      javax.inject.Provider<Translator> translatorProvider) {
    // Converts a javax.inject provider to Dagger's Provider type.
    return new AboutMeCompletionHintFactory_Factory(Providers.asDaggerProvider(translatorProvider));
  }

  public static AboutMeCompletionHintFactory_Factory create(
      Provider<Translator> translatorProvider) {
    return new AboutMeCompletionHintFactory_Factory(translatorProvider);
  }

  public static AboutMeCompletionHintFactory newInstance(Translator translator) {
    return new AboutMeCompletionHintFactory(translator);
  }
}
