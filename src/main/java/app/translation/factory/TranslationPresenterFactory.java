/*
 * Builds an IceBreakerErrorDialogFactory, not a presenter, from a DialogBuilderFactory and a
 * Translator fetched through providers on every get, so each call yields a separate instance.
 */
package app.translation.factory;

import compose.dialog.DialogBuilderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.translation.domain.Translator;

public final class TranslationPresenterFactory implements Factory<IceBreakerErrorDialogFactory> {
  private final Provider<DialogBuilderFactory> dispatcherProvider;

  private final Provider<Translator> translatorProvider;

  public TranslationPresenterFactory(
      Provider<DialogBuilderFactory> arg0, Provider<Translator> arg1) {
    this.dispatcherProvider = arg0;
    this.translatorProvider = arg1;
  }

  public static TranslationPresenterFactory create(
      Provider<DialogBuilderFactory> arg0, Provider<Translator> arg1) {
    return new TranslationPresenterFactory(arg0, arg1);
  }

  public static IceBreakerErrorDialogFactory newInstance(
      DialogBuilderFactory arg0, Translator arg1) {
    // newInstance lets other code build the same object without providers, passing dependencies it
    // has already resolved in constructor order: the dialog builder factory first, then the
    // translator.
    return new IceBreakerErrorDialogFactory(arg0, arg1);
  }

  @Override
  public IceBreakerErrorDialogFactory get() {
    return newInstance(dispatcherProvider.get(), translatorProvider.get());
  }
}
