/*
 * Integer identifiers for string resources. The last three are copied from app.R.string when this
 * class is initialized, not written out as literals.
 */
package app.resources4;

public final class StringRes {
  public static  int title = 0x7F130000;

  public static  int subtitle = 0x7F130002;

  public static  int label = 0x7F130003;

  public static  int hint = 0x7F130010;

  public static  int message = 0x7F130011;
  public static  int globalMessagingComposeMessageOnboardingTitle = app.R.string.match_profile_add_message_onboarding_title;

  public static  int globalMessagingComposeMessageOnboardingText = app.R.string.match_profile_add_message_onboarding_text;

  public static  int matchProfileFabChat = app.R.string.match_profile_fab_chat;
}
