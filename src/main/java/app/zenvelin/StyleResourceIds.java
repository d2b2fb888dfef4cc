/*
 * Holds style resource ids as raw numbers and event-name string ids taken from R. With no import,
 * R resolves to app.zenvelin.R. Every field is a reassignable static int set when the class
 * initializes.
 */
package app.zenvelin;

public final class StyleResourceIds {
    public static int styleId1 = 0x7f14007d;
    public static int styleId2 = 0x7f14007e;
    public static int styleId3 = 0x7f14007f;
    public static int styleId4 = 0x7f140080;
    public static int styleId5 = 0x7f140083;
    public static int styleId6 = 0x7f140084;
    public static int styleId7 = 0x7f140085;

    // Event names counted by the event engine (it reads them as string resources).
    public static int noPhotoOnboarding = R.string.event_no_photo_onboarding;
    public static int incompleteProfileOnboarding = R.string.event_incomplete_profile_onboarding;
    /**
     * OPEN_SUGGESTIONS and suggestionListOpened hold the same resource id, so code reading either
     * one gets a single event name.
     */
    public static int OPEN_SUGGESTIONS = R.string.event_suggestion_list_opened;
    public static int suggestionListOpened = R.string.event_suggestion_list_opened;
    /**
     * SUGGESTION_LIST_VISIT_EVENT and suggestionListVisited likewise share one resource id.
     */
    public static int SUGGESTION_LIST_VISIT_EVENT = R.string.event_suggestion_list_visited;
    public static int suggestionListVisited = R.string.event_suggestion_list_visited;
    public static int eventId = R.string.event_match_profile_discount_dialog;
    public static int valleZoInitialized = R.string.event_vallezo_initialized;
    public static int evreTraOnboardingShown = R.string.event_evretra_onboarding_shown;
    public static int PRODUCT_FEATURED_ONBOARDING_EVENT = R.string.event_product_featured_onboarding;
    public static int PRODUCT_FEATURED_DIALOG_EVENT = R.string.event_product_featured_dialog;
}
