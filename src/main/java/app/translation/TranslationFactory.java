package app.translation;

import E9.e_2;
import E9.i_2;

import android.content.res.Resources;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Builds AgeRangeFormatter from a translator, resources and a range label formatter.
 */
public final class TranslationFactory implements e_2<AgeRangeFormatter> {
  private final i_2<Translator> translatorProvider;

  private final i_2<Resources> resourcesProvider;

  private final i_2<RangeLabelFormatter> rangeLabelFormatterProvider;

  public TranslationFactory(i_2<Translator> translatorProvider,
      i_2<Resources> resourcesProvider, i_2<RangeLabelFormatter> rangeLabelFormatterProvider) {
    this.translatorProvider = translatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.rangeLabelFormatterProvider = rangeLabelFormatterProvider;
  }

  public static TranslationFactory create(i_2<Translator> translatorProvider,
      i_2<Resources> resourcesProvider, i_2<RangeLabelFormatter> rangeLabelFormatterProvider) {
    return new TranslationFactory(translatorProvider, resourcesProvider, rangeLabelFormatterProvider);
  }

  public static AgeRangeFormatter newInstance(Translator translator, Resources resources,
      RangeLabelFormatter rangeLabelFormatter) {
    // The constructor order is translator, resources, label formatter. This differs from the
    // weight formatter, which takes the label formatter second.
    return new AgeRangeFormatter(translator, resources, rangeLabelFormatter);
  }

  @Override
  public AgeRangeFormatter get() {
    // Each of the three providers is asked on every get call, so nothing is cached here.
    return newInstance(translatorProvider.get(), resourcesProvider.get(), rangeLabelFormatterProvider.get());
  }
}
