/*
 * Supplies WeightRangeFormatter objects built from a Translator, a RangeLabelFormatter and Android
 * Resources. Only the providers are held, and get asks each of them once per call, in constructor
 * order, before passing the values to newInstance. newInstance can also be used directly when all
 * three dependencies already exist. Nothing is cached, so each get returns a separate formatter.
 */
package app.translation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.res.Resources;

import de.bravivan.contract.translation.domain.Translator;

public final class FormatterFactory implements Factory<WeightRangeFormatter> {
  private final Provider<Translator> translatorProvider;

  private final Provider<RangeLabelFormatter> rangeLabelFormatterProvider;

  private final Provider<Resources> resourcesProvider;

  public FormatterFactory(Provider<Translator> translatorProvider,
      Provider<RangeLabelFormatter> rangeLabelFormatterProvider, Provider<Resources> resourcesProvider) {
    this.translatorProvider = translatorProvider;
    this.rangeLabelFormatterProvider = rangeLabelFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static FormatterFactory create(Provider<Translator> translatorProvider,
      Provider<RangeLabelFormatter> rangeLabelFormatterProvider, Provider<Resources> resourcesProvider) {
    return new FormatterFactory(translatorProvider, rangeLabelFormatterProvider, resourcesProvider);
  }

  public static WeightRangeFormatter newInstance(Translator translator,
      RangeLabelFormatter rangeLabelFormatter, Resources resources) {
    return new WeightRangeFormatter(translator, rangeLabelFormatter, resources);
  }

  @Override
  public WeightRangeFormatter get() {
    // Each call fetches all three dependencies again, so providers that build new objects yield a
    // formatter that shares nothing with earlier ones.
    return newInstance(translatorProvider.get(), rangeLabelFormatterProvider.get(), resourcesProvider.get());
  }
}
