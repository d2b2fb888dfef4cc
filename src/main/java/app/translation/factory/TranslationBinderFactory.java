/*
 * Makes a new TranslationBinder on each get from a DialogBuilderFactory and a Translator, both
 * resolved from providers at that moment. TranslationPresenterFactory takes the same two
 * dependencies but builds an IceBreakerErrorDialogFactory instead.
 */
package app.translation.factory;

import compose.dialog.DialogBuilderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.translation.domain.Translator;

public final class TranslationBinderFactory implements Factory<TranslationBinder> {
  /**
   * Holds the DialogBuilderFactory provider, whatever its name says.
   */
  private final Provider<DialogBuilderFactory> dispatcherProvider;

  private final Provider<Translator> translatorProvider;

  public TranslationBinderFactory(
      Provider<DialogBuilderFactory> arg0, Provider<Translator> arg1) {
    this.dispatcherProvider = arg0;
    this.translatorProvider = arg1;
  }

  public static TranslationBinderFactory create(
      Provider<DialogBuilderFactory> arg0, Provider<Translator> arg1) {
    return new TranslationBinderFactory(arg0, arg1);
  }

  public static TranslationBinder newInstance(
      DialogBuilderFactory arg0, Translator arg1) {
    return new TranslationBinder(arg0, arg1);
  }

  @Override
  public TranslationBinder get() {
    return newInstance(dispatcherProvider.get(), translatorProvider.get());
  }
}
