/*
 * Static setters that store a view-model factory and a navigator straight into an
 * AppRatingNegativeDialog's fields; each call overwrites only its own field.
 */
package app.binding;

/**
 * Synthetic assigner for {@link AppRatingNegativeDialog#viewModelFactory}.
 */
public final class ViewFieldAssigner {
  public static void assignSecond(AppRatingNegativeDialog instance,
      AppRatingNegativeDialogViewModelFactory value) {
    instance.viewModelFactory = value;
  }

  /**
   * Synthetic assigner for {@link AppRatingNegativeDialog#appRatingNegativeDialogNavigator}.
   */
  public static void assignFirst(AppRatingNegativeDialog instance,
      FeedbackEmailNavigator value) {
    instance.appRatingNegativeDialogNavigator = value;
  }
}
