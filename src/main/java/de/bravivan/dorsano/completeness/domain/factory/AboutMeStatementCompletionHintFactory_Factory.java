/*
 * Supplies AboutMeStatementCompletionHintFactory objects to Dagger, resolving a Translator from
 * the stored provider whenever get runs and constructing the factory through newInstance.
 */
package de.bravivan.dorsano.completeness.domain.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.translation.domain.Translator;

public final class AboutMeStatementCompletionHintFactory_Factory implements Factory<AboutMeStatementCompletionHintFactory> {
  private final Provider<Translator> translatorProvider;

  public AboutMeStatementCompletionHintFactory_Factory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public AboutMeStatementCompletionHintFactory get() {
    // Nothing is cached, so every get builds a new hint factory and asks the provider again for
    // the Translator.
    return newInstance(translatorProvider.get());
  }

  public static AboutMeStatementCompletionHintFactory_Factory create(
      javax.inject.Provider<Translator> translatorProvider) {
    // Adapts the javax.inject provider; the sibling overload accepts a Dagger Provider and stores
    // it unchanged.
    return new AboutMeStatementCompletionHintFactory_Factory(Providers.asDaggerProvider(translatorProvider));
  }

  public static AboutMeStatementCompletionHintFactory_Factory create(
      Provider<Translator> translatorProvider) {
    return new AboutMeStatementCompletionHintFactory_Factory(translatorProvider);
  }

  public static AboutMeStatementCompletionHintFactory newInstance(Translator translator) {
    return new AboutMeStatementCompletionHintFactory(translator);
  }
}
