/*
 * Dagger factory that builds a TranslationTextViewBinder from a provided Translator.
 */
package contract.translation.injection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslatorFactory implements Factory<TranslationTextViewBinder> {
  private final Provider<Translator> translatorProvider;

  public TranslatorFactory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public TranslationTextViewBinder get() {
    return newInstance(translatorProvider.get());
  }

  public static TranslatorFactory create(Provider<Translator> translatorProvider) {
    return new TranslatorFactory(translatorProvider);
  }

  /**
   * Lets callers build the binder directly, without going through a provider.
   */
  public static TranslationTextViewBinder newInstance(Translator translator) {
    return new TranslationTextViewBinder(translator);
  }
}
