/*
 * Static setters that write injected values straight into fields of an AppRatingIntroDialog, one
 * method per field, each overwriting any earlier value; the fields must be reachable from this
 * package.
 */
package app.binding;

/**
 * Synthetic assigner for {@link AppRatingIntroDialog#appRatingIntroDialogNavigator}.
 */
public final class EventFieldAssigner {
  public static void assignSecond(AppRatingIntroDialog instance,
      AppRatingNavigator value) {
    instance.appRatingIntroDialogNavigator = value;
  }

  /**
   * Synthetic assigner for {@link AppRatingIntroDialog#appRatingIntroDialogViewModelFactory}.
   */
  public static void assignFirst(AppRatingIntroDialog instance,
      AppRatingIntroViewModelFactory value) {
    instance.appRatingIntroDialogViewModelFactory = value;
  }
}
