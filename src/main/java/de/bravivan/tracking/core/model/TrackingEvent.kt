package de.bravivan.tracking.core.model

/**
 * Constant names double as event identifiers, so renaming one changes what gets tracked.
 */
@Deprecated("Legacy tracking events")
enum class TrackingEvent {
    /**
     * Added entries go at the end where possible, since code outside this file may rely on ordinal
     * order.
     */
    TEST_FINISH,
    QUESTIONNAIRE_INTERNET_CONNECTION_CHANGE,
    QUESTIONNAIRE_REAUTHENTICATION_SUCCESS,
    QUESTIONNAIRE_REAUTHENTICATION_ERROR,

    // Partner Profile
    PARTNER_PROFILE_SWIPE,
    PARTNER_PROFILE_REJECT,
    PARTNER_PROFILE_REPORT,

    // Guidance
    GUIDANCE_ABOUT_ME_APPROVE,
    GUIDANCE_ABOUT_ME_ABORT,
    GUIDANCE_MIGRATEDUSER_ABORT,
    GUIDANCE_MIGRATEDUSER_APPROVE,

    // Device Verification
    DEVICE_VERIFICATION_CLICK_RESEND_CODE,
    DEVICE_VERIFICATION_CLICK_CONFIRM_RESEND_CODE,
    DEVICE_VERIFICATION_CLICK_HELP_CENTER,

    // Feedback
    FEEDBACK_GOOD,
    FEEDBACK_BAD,
    FEEDBACK_LATER,

    // Registration
    REGISTRATION_NO_GENDER,
    REGISTRATION_GENDER_SUBMIT,

    // Login
    LOGIN_START,
    LOGIN_SUCCESSFUL_WITH_EMAIL,
    LOGIN_ERROR_EMAIL,
    /**
     * The suffixes separate login failures by HTTP status, 403 and 429, from the generic email
     * error.
     */
    LOGIN_ERROR_EMAIL_403,
    LOGIN_ERROR_EMAIL_429,
    LOGIN_FOR_HADOOP,

    GO_TO_WEB_REGISTRATION,

    GO_TO_WEB_LOGIN,

    RENEW_VERIFICATION_CODE_SUCCESS,
    RENEW_VERIFICATION_CODE_ERROR,
    RENEW_VERIFICATION_CODE_DISABLED,
    /**
     * Blocked renewals are split by which layer refused the request, the web API or Cloudflare.
     */
    RENEW_VERIFICATION_CODE_BLOCKED_WEBAPI,
    RENEW_VERIFICATION_CODE_BLOCKED_CLOUDFLARE,

    // Device Verification
    DEVICE_VERIFICATION_BLOCKED,

    // No Tracking
    NO_TRACKING,

    /**
     * PRE-SELECTOR
     */
    ZENTEVAN_SCREEN_VIEW,
    ZENTEVAN_REGISTRATION_BUTTON_CLICK,

    /**
     *  REGISTRATION
     */
    REGISTRATION_GENDER_SCREEN_VIEW,

    /**
     * Uses the VALUE_ prefix like the constants in TrackingConstants, yet it is an event.
     */
    VALUE_COMPENSATION_DIALOG_SHOWN,

    /**
     *  MATCH LIST
     */
    MATCH_LIST_SCREEN_VIEW,

    SEARCH_SETTINGS_SCREEN_VIEW,

    /**
     *  OWN PROFILE
     */
    OWN_PERSONALITY_SCREEN_VIEW,

    PROFILE_SETTINGS_CLICK,

    // Settings menu item logout clicked
    SETTINGS_MENU_LOGOUT_CLICK,

    // Settings menu item help clicked
    SETTINGS_MENU_HELP_CLICK,

    /**
     *  Registration Photo Upload
     */
    QUESTIONNAIRE_PHOTO_UPLOAD_SCREEN,

    QUESTIONNAIRE_PHOTO_UPLOAD_DENIAL_SCREEN,

    /**
     * MESSAGING PREMIUM PHOTO MASKED VIEW
     */
    MESSAGING_PREMIUM_PHOTO_TEASER_VIEW,

    /**
     *  Profile Photo upload
     *  - PHOTO_UPLOAD_ERROR - called when an error occurred while uploading the photo
     *  - PHOTO_UPLOAD_SUCCESS - called when the photo was uploaded successfully
     */
    PHOTO_UPLOAD_ERROR,
    /**
     * Success and error are exclusive outcomes of one upload attempt; cancel and skip mean no
     * upload was finished.
     */
    PHOTO_UPLOAD_SUCCESS,
    PHOTO_UPLOAD_CANCEL,
    PHOTO_UPLOAD_SKIPPED,

    /**
     *  Icebreaker type success
     */
    ICEBREAKER_SUCCESSFULLY_SENT,

    /**
     *  Smile type success
     */
    SMILE_SUCCESSFULLY_SENT,

    /**
     *
     *  This event will be sent when we click on the Similarity Ralnorio
     */
    SIMILARITY_RALNORIO_CLICK,

    /**
     *
     *  Special similarity case.
     * */
    SPECIAL_SIMILARITY_RALNORIO_CLICK,

    /**
     *
     *  This event will be sent when we click on the DISTANCE TEASER
     *
     * */
    DISTANCE_PREMIUM_TEASER_CLICK,

    /**
     *
     *  This event will be sent when we click on the PHOTO DECK TEASER
     *
     * */
    PARTNER_PROFILE_CARD_PHOTO_DECK_PREMIUM_TEASER_CLICK,

    /**
     *
     *  This event will be sent when the communication primer dialog is presented to the user
     *
     * */
    COMMUNICATION_PRIMER_SHOWN,

    /**
     *
     *  This event will be sent when the user agrees in the communication primer dialog to the guidelines
     *
     * */
    COMMUNICATION_PRIMER_CONSENT_CLICK,

    /**
     *
     *  This event will be sent when the user clicks on the safety tips in the communication primer dialog
     *
     * */
    COMMUNICATION_PRIMER_SAFETY_TIPS_CLICK,

    /**
     *  About me
     */
    EDIT_ABOUT_ME_STATEMENT_SCREEN_VIEW,

    /**
     * Opt-In notification tracking events
     *
     * NOTIFICATION_PERMISSION_DIALOG_VIEW - when the dialog is displayed
     * NOTIFICATION_PERMISSION_DIALOG_CLICK_YES - tracks when the user accepts
     * NOTIFICATION_PERMISSION_DIALOG_CLICK_LATER - tracks when the user decides later
     */
    NOTIFICATION_PERMISSION_DIALOG_VIEW,
    /**
     * Yes and later answer the dialog whose display is tracked by
     * NOTIFICATION_PERMISSION_DIALOG_VIEW.
     */
    NOTIFICATION_PERMISSION_DIALOG_CLICK_YES,
    NOTIFICATION_PERMISSION_DIALOG_CLICK_LATER,

    /**
     * Opt-In push guidance
     */
    GUIDANCE_PUSH_DIALOG_VIEW,
    /**
     * Approve, abort and never are alternative answers to the push guidance dialog.
     */
    GUIDANCE_PUSH_APPROVE,
    GUIDANCE_PUSH_ABORT,
    GUIDANCE_PUSH_NEVER,

    /**
     *  Opt-In notification settings
     *
     *  OPT_IN_NOTIFICATIONS_GLOBAL - notifications enabled / disabled on global level
     *
     *  OPT_IN_NOTIFICATIONS_APP - notifications enabled / disabled on app level
     */
    OPT_IN_NOTIFICATIONS_GLOBAL,
    /**
     * Global and app level are tracked apart because either one can turn notifications off.
     */
    OPT_IN_NOTIFICATIONS_APP,

    /**
     *  New-Contact List
     */
    CONTACTS_SCREEN_VIEW,
    CONTACTS_OPEN_PROFILE_CLICK,
    CONTACTS_OPEN_CONVERSATION_CLICK,

    /**
     * Remove Profile upon a Match
     */
    REMOVE_PROFILE_LAYER_VIEW,
    REMOVE_PROFILE_CANCEL_CLICK,
    REMOVE_PROFILE_CONFIRM_CLICK,

    /**
     * Free Unlock Layer
     */
    FREE_UNLOCK_LAYER_VIEW,
    FREE_UNLOCK_LAYER_GET_UNLOCKS_BUTTON_CLICK,
    FREE_UNLOCK_LAYER_CLOSE_BUTTON_CLICK,

    /**
     * Partner - Personality
     *
     * partner personality screen
     */
    PARTNER_PERSONALITY_SCREEN_VIEW,
    /**
     * Start and end frame a single visit, so an end should follow each start.
     */
    PARTNER_PERSONALITY_VIEW_START,
    PARTNER_PERSONALITY_VIEW_END,

    // Events named by the payment, profile, discovery and messaging code.
    ADD_SIMILARITY_VALUE_ITEM,
    DISCOUNT_RALNORIO_VIEW,
    DISCOVERY_RALNORIO_VIEW,
    EDIT_PROFILE_ELEMENT,
    HEALTHY_DATING_CARD_VIEW,
    IN_APP_PURCHASE_BACKEND_CONFIRMATION_FAILED,
    IN_APP_PURCHASE_ERROR_BILLING_UNAVAILABLE,
    IN_APP_PURCHASE_ERROR_DEVELOPER_ERROR,
    IN_APP_PURCHASE_ERROR_FEATURE_NOT_SUPPORTED,
    IN_APP_PURCHASE_ERROR_ITEM_ALREADY_OWNED,
    IN_APP_PURCHASE_ERROR_ITEM_NOT_OWNED,
    IN_APP_PURCHASE_ERROR_ITEM_UNAVAILABLE,
    IN_APP_PURCHASE_ERROR_SERVICE_DISCONNECTED,
    IN_APP_PURCHASE_ERROR_SERVICE_TIMEOUT,
    IN_APP_PURCHASE_ERROR_SERVICE_UNAVAILABLE,
    IN_APP_PURCHASE_ERROR_UNSPECIFIED_ERROR,
    IN_APP_PURCHASE_ERROR_USER_CANCELED,
    IN_APP_PURCHASE_PRODUCTS_CORRUPT,
    MESSAGING_PASTE_ERROR_SHOWN,
    PARTNER_PROFILE_REMOVE,
    PAYMENT_ADDRESSDATA,
    REACTION_SENT,
    REGISTRATION_COUNTRY_OPEN,
    REGISTRATION_COUNTRY_UNKNOWN,
    REGISTRATION_FOR_HADOOP_AND_ADJUST,
    REMOVE_SIMILARITY_VALUE_ITEM,
    SIMILARITY_RALNORIO_VIEW,
    SUCCESSFUL_IN_APP_PURCHASE,
    VIDEOCALL_BUTTON_PROFILE_VIEW_CLICK,
}
