/*
 * Writes a ProfileSource straight into an AppRatingPositiveDialog's profileSource field, replacing
 * any earlier value.
 */
package app.binding;

/**
 * Synthetic assigner for {@link AppRatingPositiveDialog#profileSource}.
 */
public final class ProfileFieldAssigner {
  public static void assignTarget(AppRatingPositiveDialog instance, ProfileSource value) {
      instance.profileSource = value;
  }
}
