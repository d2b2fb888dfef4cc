/*
 * Dagger factory that asks BillingDomainModule.INSTANCE for a DiscountFormatter built on a
 * Translator, and throws if the module returns null.
 */
package payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.payment.contract.domain.DiscountFormatter;

public final class DiscountFormatter_Factory implements Factory<DiscountFormatter> {
  private final Provider<Translator> translatorProvider;

  public DiscountFormatter_Factory(Provider<Translator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public DiscountFormatter get() {
    // The Translator is resolved on each get() call. Nothing is cached here, so whether repeated
    // calls share one formatter is decided by the module method.
    return provideDiscountFormatter(translatorProvider.get());
  }

  public static DiscountFormatter_Factory create(Provider<Translator> translatorProvider) {
    return new DiscountFormatter_Factory(translatorProvider);
  }

  public static DiscountFormatter provideDiscountFormatter(Translator translator) {
    return Preconditions.checkNotNullFromProvides(BillingDomainModule.INSTANCE.provideDiscountFormatter(translator));
  }
}
