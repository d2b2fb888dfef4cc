/*
 * Static setters that fill the navigator and presenter fields of a
 * QuameTraSuggestionAcknowledgmentFragment; they assign directly with no null check, so those
 * fields must be reachable from this package.
 */
package app.diversity.suggestion;

import app.quametra.QuameTraSuggestionAcknowledgmentNavigator;
import de.bravivan.diversity.suggestion.view.QuameTraSuggestionAcknowledgmentFragment;

public final class QuameTraSuggestionAcknowledgmentInjector {
  public static void injectModel(
      QuameTraSuggestionAcknowledgmentFragment instance,
      QuameTraSuggestionAcknowledgmentNavigator a) {
    instance.navigator = a;
  }

  public static void injectPresenter(
      QuameTraSuggestionAcknowledgmentFragment instance, OriginPresenterCreator a) {
    instance.presenter = a;
  }
}
