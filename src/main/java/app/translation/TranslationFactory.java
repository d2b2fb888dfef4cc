/*
 * Supplies AgeRangeFormatter objects from a Translator, Android Resources and a
 * RangeLabelFormatter, each held behind a provider. get pulls the three values at call time in
 * that order and passes them to newInstance, which forwards them unchanged to the
 * AgeRangeFormatter constructor. No instance is kept, so every get call yields a new formatter.
 */
package app.translation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.Resources;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslationFactory implements Factory<AgeRangeFormatter> {
  private final Provider<Translator> translatorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RangeLabelFormatter> rangeLabelFormatterProvider;

  public TranslationFactory(Provider<Translator> translatorProvider,
      Provider<Resources> resourcesProvider, Provider<RangeLabelFormatter> rangeLabelFormatterProvider) {
    this.translatorProvider = translatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.rangeLabelFormatterProvider = rangeLabelFormatterProvider;
  }

  public static TranslationFactory create(Provider<Translator> translatorProvider,
      Provider<Resources> resourcesProvider, Provider<RangeLabelFormatter> rangeLabelFormatterProvider) {
    return new TranslationFactory(translatorProvider, resourcesProvider, rangeLabelFormatterProvider);
  }

  /**
   * The parameter order here puts Resources second, unlike FormatterFactory.newInstance, where
   * RangeLabelFormatter comes second.
   */
  public static AgeRangeFormatter newInstance(Translator translator, Resources resources,
      RangeLabelFormatter rangeLabelFormatter) {
    return new AgeRangeFormatter(translator, resources, rangeLabelFormatter);
  }

  @Override
  public AgeRangeFormatter get() {
    return newInstance(translatorProvider.get(), resourcesProvider.get(), rangeLabelFormatterProvider.get());
  }
}
