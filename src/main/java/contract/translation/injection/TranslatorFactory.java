package contract.translation.injection;

import E9.e_2;
import E9.i_2;

import de.bravivan.contract.translation.domain.Translator;

/**
 * Supplies a fresh TranslationTextViewBinder per get(), wrapping the translator returned by the
 * provider at that time.
 */
public final class TranslatorFactory implements e_2<TranslationTextViewBinder> {
  private final i_2<Translator> translatorProvider;

  public TranslatorFactory(i_2<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public TranslationTextViewBinder get() {
    return newInstance(translatorProvider.get());
  }

  public static TranslatorFactory create(i_2<Translator> translatorProvider) {
    return new TranslatorFactory(translatorProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static TranslationTextViewBinder newInstance(Translator translator) {
    return new TranslationTextViewBinder(translator);
  }
}
