/*
 * Builds a SuggestionPresenter from a WebBrowserIntentFactory, a ToastFactory, a Translator and a
 * UriHelper. Each is resolved from its provider when get runs, and a new presenter is made on
 * every call.
 */
package app.suggestion.factory;

import app.intent.WebBrowserIntentFactory;
import app.toast.ToastFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import de.bravivan.contract.translation.domain.Translator;
import net.oblafen.UriHelper;

public final class SuggestionPresenterFactory implements Factory<SuggestionPresenter> {
  /**
   * Go by the type parameters, not the field names: trackingProvider supplies
   * WebBrowserIntentFactory, validatorProvider supplies ToastFactory and settingsProvider supplies
   * UriHelper.
   */
  private final Provider<WebBrowserIntentFactory> trackingProvider;

  private final Provider<ToastFactory> validatorProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<UriHelper> settingsProvider;

  public SuggestionPresenterFactory(
      Provider<WebBrowserIntentFactory> arg0,
      Provider<ToastFactory> arg1,
      Provider<Translator> arg2,
      Provider<UriHelper> arg3) {
    this.trackingProvider = arg0;
    this.validatorProvider = arg1;
    this.translatorProvider = arg2;
    this.settingsProvider = arg3;
  }

  public static SuggestionPresenterFactory create(
      Provider<WebBrowserIntentFactory> arg0,
      Provider<ToastFactory> arg1,
      Provider<Translator> arg2,
      Provider<UriHelper> arg3) {
    return new SuggestionPresenterFactory(arg0, arg1, arg2, arg3);
  }

  public static SuggestionPresenter newInstance(
      WebBrowserIntentFactory arg0, ToastFactory arg1, Translator arg2, UriHelper arg3) {
    return new SuggestionPresenter(arg0, arg1, arg2, arg3);
  }

  @Override
  public SuggestionPresenter get() {
    // Argument order follows the SuggestionPresenter constructor; the four parameter types are
    // distinct, so a swapped order fails to compile rather than passing a wrong object.
    return newInstance(
        trackingProvider.get(),
        validatorProvider.get(),
        translatorProvider.get(),
        settingsProvider.get());
  }
}
