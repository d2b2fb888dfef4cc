package app.translation;

import E9.e_2;
import E9.i_2;

import android.content.res.Resources;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Builds WeightRangeFormatter from a translator, a range label formatter and resources.
 */
public final class FormatterFactory implements e_2<WeightRangeFormatter> {
  private final i_2<Translator> translatorProvider;

  private final i_2<RangeLabelFormatter> rangeLabelFormatterProvider;

  private final i_2<Resources> resourcesProvider;

  public FormatterFactory(i_2<Translator> translatorProvider,
      i_2<RangeLabelFormatter> rangeLabelFormatterProvider, i_2<Resources> resourcesProvider) {
    this.translatorProvider = translatorProvider;
    this.rangeLabelFormatterProvider = rangeLabelFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static FormatterFactory create(i_2<Translator> translatorProvider,
      i_2<RangeLabelFormatter> rangeLabelFormatterProvider, i_2<Resources> resourcesProvider) {
    return new FormatterFactory(translatorProvider, rangeLabelFormatterProvider, resourcesProvider);
  }

  public static WeightRangeFormatter newInstance(Translator translator,
      RangeLabelFormatter rangeLabelFormatter, Resources resources) {
    // The constructor order is translator, label formatter, resources. Mixing this up with the age
    // formatter's order would not compile only where the types differ.
    return new WeightRangeFormatter(translator, rangeLabelFormatter, resources);
  }

  @Override
  public WeightRangeFormatter get() {
    // Each provider is asked again on every call.
    return newInstance(translatorProvider.get(), rangeLabelFormatterProvider.get(), resourcesProvider.get());
  }
}
