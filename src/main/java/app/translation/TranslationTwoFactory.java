/*
 * Builds BodyHeightRangeFormatter objects from four dependencies: an ImperialBodyHeightCreator, a
 * RangeLabelFormatter, a Translator and Android Resources. The constructor and create only record
 * the four providers. get asks each one for a value at call time, in that same order, and hands
 * the results to newInstance, which passes them straight to the formatter's constructor. Nothing
 * is cached here, so every get produces a separate formatter, and newInstance lets callers build
 * one from existing objects without going through providers.
 */
package app.translation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import measurement.ImperialBodyHeightCreator;

import android.content.res.Resources;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslationTwoFactory implements Factory<BodyHeightRangeFormatter> {
  private final Provider<ImperialBodyHeightCreator> imperialBodyHeightCreatorProvider;

  private final Provider<RangeLabelFormatter> rangeLabelFormatterProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<Resources> resourcesProvider;

  public TranslationTwoFactory(Provider<ImperialBodyHeightCreator> imperialBodyHeightCreatorProvider,
      Provider<RangeLabelFormatter> rangeLabelFormatterProvider, Provider<Translator> translatorProvider,
      Provider<Resources> resourcesProvider) {
    this.imperialBodyHeightCreatorProvider = imperialBodyHeightCreatorProvider;
    this.rangeLabelFormatterProvider = rangeLabelFormatterProvider;
    this.translatorProvider = translatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static TranslationTwoFactory create(Provider<ImperialBodyHeightCreator> imperialBodyHeightCreatorProvider,
      Provider<RangeLabelFormatter> rangeLabelFormatterProvider, Provider<Translator> translatorProvider,
      Provider<Resources> resourcesProvider) {
    return new TranslationTwoFactory(imperialBodyHeightCreatorProvider, rangeLabelFormatterProvider, translatorProvider, resourcesProvider);
  }

  public static BodyHeightRangeFormatter newInstance(ImperialBodyHeightCreator imperialBodyHeightCreator,
      RangeLabelFormatter rangeLabelFormatter, Translator translator, Resources resources) {
    return new BodyHeightRangeFormatter(imperialBodyHeightCreator, rangeLabelFormatter, translator, resources);
  }

  @Override
  public BodyHeightRangeFormatter get() {
    // A provider that throws stops evaluation at that point, so the providers after it in the
    // argument list are not asked.
    return newInstance(imperialBodyHeightCreatorProvider.get(), rangeLabelFormatterProvider.get(), translatorProvider.get(), resourcesProvider.get());
  }
}
