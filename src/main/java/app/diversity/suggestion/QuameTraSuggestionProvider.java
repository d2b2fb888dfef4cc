/*
 * Supplies QuameTraSuggestionPresenter objects, which need no dependencies.
 */
package app.diversity.suggestion;

import dagger.internal.Factory;

public final class QuameTraSuggestionProvider implements Factory<QuameTraSuggestionPresenter> {
  // Holds the shared instance, created on first access.
  private static final class Holder {
    static final QuameTraSuggestionProvider INSTANCE = new QuameTraSuggestionProvider();
  }

  /**
   * The factory is one shared instance but holds no state; each get builds a fresh presenter, so
   * callers never share one through this class.
   */
  public static QuameTraSuggestionProvider getInstance() {
    return Holder.INSTANCE;
  }

  public static QuameTraSuggestionPresenter newPresenter() {
    return new QuameTraSuggestionPresenter();
  }

  @Override
  public QuameTraSuggestionPresenter get() {
    return newPresenter();
  }
}
