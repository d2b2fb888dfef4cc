/*
 * Static setters that write the navigator and the OriginPresenterSource into a
 * QuameTraSuggestionFragment; the fragment's fields must be accessible from this package for these
 * assignments to compile.
 */
package app.diversity.suggestion;

import app.quametra.AttributeSuggestionNavigator;
import de.bravivan.diversity.suggestion.view.QuameTraSuggestionFragment;

public final class QuameTraSuggestionInjector {
  public static void injectModel(
      QuameTraSuggestionFragment instance, AttributeSuggestionNavigator a) {
    instance.navigator = a;
  }

  public static void injectPresenter(
      QuameTraSuggestionFragment instance, OriginPresenterSource a) {
    instance.presenterSource = a;
  }
}
