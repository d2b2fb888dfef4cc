/*
 * Dagger factory that yields a PriceFormatter by passing a Translator to
 * provideTranslatedBillingStrings on BillingDomainModule.INSTANCE. It throws if that method
 * returns null.
 */
package payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.format2.PriceFormatter;

import de.bravivan.contract.translation.domain.Translator;

public final class TranslationService_Factory implements Factory<PriceFormatter> {
  private final Provider<Translator> translatorProvider;

  public TranslationService_Factory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public PriceFormatter get() {
    // The translator is fetched on each call. This factory has no create method, so it is built
    // through its constructor.
    return provideTranslationService(translatorProvider.get());
  }

  public static PriceFormatter provideTranslationService(Translator translator) {
    return Preconditions.checkNotNullFromProvides(BillingDomainModule.INSTANCE.provideTranslatedBillingStrings(translator));
  }
}
