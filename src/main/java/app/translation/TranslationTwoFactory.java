package app.translation;

import E9.e_2;
import E9.i_2;

import app.bodyheight.ImperialBodyHeightCreator;

import android.content.res.Resources;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Builds BodyHeightRangeFormatter from an imperial height creator, a label formatter, a translator
 * and resources.
 */
public final class TranslationTwoFactory implements e_2<BodyHeightRangeFormatter> {
  private final i_2<ImperialBodyHeightCreator> imperialBodyHeightCreatorProvider;

  private final i_2<RangeLabelFormatter> rangeLabelFormatterProvider;

  private final i_2<Translator> translatorProvider;

  private final i_2<Resources> resourcesProvider;

  public TranslationTwoFactory(i_2<ImperialBodyHeightCreator> imperialBodyHeightCreatorProvider,
      i_2<RangeLabelFormatter> rangeLabelFormatterProvider, i_2<Translator> translatorProvider,
      i_2<Resources> resourcesProvider) {
    this.imperialBodyHeightCreatorProvider = imperialBodyHeightCreatorProvider;
    this.rangeLabelFormatterProvider = rangeLabelFormatterProvider;
    this.translatorProvider = translatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static TranslationTwoFactory create(i_2<ImperialBodyHeightCreator> imperialBodyHeightCreatorProvider,
      i_2<RangeLabelFormatter> rangeLabelFormatterProvider, i_2<Translator> translatorProvider,
      i_2<Resources> resourcesProvider) {
    return new TranslationTwoFactory(imperialBodyHeightCreatorProvider, rangeLabelFormatterProvider, translatorProvider, resourcesProvider);
  }

  public static BodyHeightRangeFormatter newInstance(ImperialBodyHeightCreator imperialBodyHeightCreator,
      RangeLabelFormatter rangeLabelFormatter, Translator translator, Resources resources) {
    // The argument order here, with the height creator first and resources last, differs from the
    // age and weight factories. A change to that order must be matched in the constructor.
    return new BodyHeightRangeFormatter(imperialBodyHeightCreator, rangeLabelFormatter, translator, resources);
  }

  @Override
  public BodyHeightRangeFormatter get() {
    // All four providers are queried on every call. No formatter instance is kept by this factory.
    return newInstance(imperialBodyHeightCreatorProvider.get(), rangeLabelFormatterProvider.get(), translatorProvider.get(), resourcesProvider.get());
  }
}
