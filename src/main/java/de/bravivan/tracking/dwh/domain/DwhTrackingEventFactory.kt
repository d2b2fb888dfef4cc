/*
 * Turns app tracking events into DwhTrackingEvent objects whose parameters are key/value
 * TrackingParameter pairs such as category, subcategory, action, target_id and path_name. There
 * are two entry points. One takes a core-model TrackingEvent and looks it up in a fixed when table
 * inside createDwhEvent. The other takes a contract-model TrackingEvent and copies the fields of a
 * DwhEvent into parameters. Both fall back to an event built with trackable = false for any input
 * they do not handle, and the class keeps no mutable state between calls.
 */
package de.bravivan.tracking.dwh.domain

import annotations.ExperimentalAnnotation

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

import tracking.addIfNotNull

/**
 * Its only fields are read-only strings, so one instance can serve any number of create calls in
 * any order.
 */
class DwhTrackingEventFactory {

    /**
     * These shared parameter values are referenced from the branches of createDwhEvent, so editing
     * one changes every event that uses it. They are instance vals, not const or companion
     * members, so each factory instance holds its own copies.
     */
    private val VALUE_QUESTIONNAIRE = "questionnaire"
    /**
     * This is the action of eleven screen-view branches, from the registration start screen down
     * to the delete-profile layer, so a change here renames the action for all of them at once.
     */
    private val VALUE_SCREEN_VIEW = "screen_view"
    private val VALUE_CATEGORY_PARTNER_ACTIONS = "partner_actions"
    /**
     * Used only as the action of PHOTO_UPLOAD_ERROR. The three login error branches write the
     * literal "error" as their category instead, so they do not follow a change to this value.
     */
    private val VALUE_ACTION_ERROR = "error"
    private val VALUE_TARGET_BUTTON_SAVE = "button_save"
    /**
     * Serves as the category of the partner personality branches and as the subcategory of the
     * photo-deck premium teaser, so a change moves both fields. CONTACTS_OPEN_PROFILE_CLICK spells
     * the same text as a literal target_id and would not follow a change.
     */
    private val VALUE_PARTNER_PROFILE = "partner_profile"
    private val VALUE_SETTINGS = "settings"
    private val VALUE_SETTINGS_MENU_SCREEN = "settings_menu_screen"
    private val VALUE_OWN_PROFILE = "own_profile"
    /**
     * Used only by MATCH_LIST_SCREEN_VIEW; the subcategory there is written out literally as
     * match_list_screen.
     */
    private val VALUE_MATCH_LIST = "match_list"
    private val VALUE_MESSAGING = "messaging"
    private val VALUE_SEND_MESSAGE = "send_message"
    private val VALUE_COMMUNICATION_PRIMER = "communication_primer"
    /**
     * This is the category of three branches: the photo-deck teaser, the messaging photo teaser
     * and the distance teaser. Their subcategories differ.
     */
    private val VALUE_PREMIUM_TRIGGER = "premium_trigger"
    /**
     * Used only by MESSAGING_PREMIUM_PHOTO_TEASER_VIEW. It is a third view action, separate from
     * VALUE_SCREEN_VIEW and VALUE_ACTION_LAYER_VIEW.
     */
    private val VALUE_VIEW = "view"
    private val VALUE_CATEGORY_PHOTO_UPLOAD = "photo_upload"
    private val VALUE_MATCHING_RESULT = "matching_result"
    /**
     * Category of the three FREE_UNLOCK branches, which also share
     * VALUE_SUBCATEGORY_FREE_UNLOCK_LAYER.
     */
    private val PROFILE_UNLOCK_TRACKING_CATEGORY = "profile_unlocks"
    /**
     * The action for dialogs and layers being shown: the compensation dialog, the communication
     * primer, both notification layers and the free unlock layer. REMOVE_PROFILE_LAYER_VIEW uses
     * VALUE_SCREEN_VIEW instead, even though its subcategory is a layer.
     */
    private val VALUE_ACTION_LAYER_VIEW = "layer_view"
    private val ZENVEVEX_CATEGORY = "zenvevex"
    private val SUBCATEGORY_DISCOVERY_RALNORIO = "discovery_ralnorio"
    /**
     * Category of the registration start and gender screens, and of LOGIN_START. Only these
     * branches also set path_name.
     */
    private val VALUE_REGISTRATION = "registration"
    private val VALUE_PERSONAL_STATEMENT = "personal_statement"
    private val VALUE_CATEGORY_PUSH_NOTIFICATION = "push_notification"
    /**
     * The two notification subcategories are what tell the initial opt-in dialog apart from the
     * guidance dialog. Both dialogs use the same yes and later target ids.
     */
    private val VALUE_SUBCATEGORY_NOTIFICATION_OPT_IN_LAYER = "opt_in_layer_initial"
    private val VALUE_SUBCATEGORY_NOTIFICATION_WIN_BACK_LAYER = "opt_in_layer_pushguidance"
    /**
     * Shared by both notification layers. For example, NOTIFICATION_PERMISSION_DIALOG_CLICK_LATER
     * and GUIDANCE_PUSH_ABORT differ only in subcategory.
     */
    private val VALUE_TARGET_ID_YES = "yes"
    private val VALUE_TARGET_ID_LATER = "later"
    /**
     * Both contact-list values are shared by the screen view and the two click branches, which
     * differ only in action and target_id.
     */
    private val VALUE_CATEGORY_CONTACTS = "contact_list"
    private val VALUE_SUBCATEGORY_CONTACTS = "contact_list_screen"
    /**
     * Both delete-profile values are shared by the layer view and the confirm and cancel clicks.
     */
    private val VALUE_CATEGORY_REMOVE_PROFILE = "delete_profile"
    private val VALUE_SUBCATEGORY_REMOVE_PROFILE_LAYER = "delete_profile_layer"
    private val VALUE_SUBCATEGORY_FREE_UNLOCK_LAYER = "free_unlock_layer"
    /**
     * The free unlock layer view uses this as its target_id. COMMUNICATION_PRIMER_SHOWN writes the
     * same text literally rather than through this field.
     */
    private val VALUE_TARGET_ID_FREE_UNLOCK_LAYER = "layer"
    private val VALUE_TARGET_ID_FREE_UNLOCK_GET_UNLOCK_BUTTON = "button_get_unlocks"
    private val VALUE_TARGET_ID_FREE_UNLOCK_CLOSE_BUTTON = "button_close"

    /**
     * Maps one core TrackingEvent to a newly built DwhTrackingEvent by a when lookup. Each branch
     * spreads an arrayOf TrackingParameter into the parameters vararg, so the parameter order in
     * the result is exactly the order written in that branch. Only parameters are passed here,
     * plus trackable in the fallback. Queueable and any other constructor values therefore keep
     * whatever defaults DwhTrackingEvent declares.
     */
    private fun createDwhEvent(event: TrackingEvent): DwhTrackingEvent {
        // Because the when ends in an else branch, it compiles however many TrackingEvent
        // constants exist. A constant added without its own branch here is not reported; it
        // quietly becomes an untrackable event.
        return when (event) {
            // The three device-verification clicks share category authentication, subcategory
            // authentication_screen and action click. They differ only in target_id and set no
            // path_name.
            TrackingEvent.DEVICE_VERIFICATION_CLICK_RESEND_CODE -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "authentication"),
                    TrackingParameter("subcategory", "authentication_screen"),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "button_resend_code")
                )
            )

            TrackingEvent.DEVICE_VERIFICATION_CLICK_CONFIRM_RESEND_CODE -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "authentication"),
                    TrackingParameter("subcategory", "authentication_screen"),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "button_confirm_resend")
                )
            )

            TrackingEvent.DEVICE_VERIFICATION_CLICK_HELP_CENTER -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "authentication"),
                    TrackingParameter("subcategory", "authentication_screen"),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "button_visit_help_center")
                )
            )

            // Pairs with REGISTRATION_GENDER_SCREEN_VIEW: same category, subcategory and
            // path_name, but action click with target_id button_next. Here path_name repeats the
            // subcategory.
            TrackingEvent.REGISTRATION_GENDER_SUBMIT -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_REGISTRATION),
                    TrackingParameter("subcategory", "gender_select_screen"),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "button_next"),
                    TrackingParameter("path_name", "gender_select_screen")
                )
            )

            // Despite the event name, this is filed under the registration category. Its
            // subcategory and path_name are both registration_start_screen, and only target_id
            // button_login separates it from the registration button click.
            TrackingEvent.LOGIN_START -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_REGISTRATION),
                    TrackingParameter("subcategory", "registration_start_screen"),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "button_login"),
                    TrackingParameter("path_name", "registration_start_screen")
                )
            )

            // The three login error branches share every parameter except target_id. The plain
            // case uses unspecified, and the other two use the strings 403 and 429, which match
            // the suffixes of their event names.
            TrackingEvent.LOGIN_ERROR_EMAIL -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "error"),
                    TrackingParameter("subcategory", "login_error"),
                    TrackingParameter("action", ""),
                    TrackingParameter("target_id", "unspecified"),
                    TrackingParameter("path_name", "login_screen")
                )
            )

            TrackingEvent.LOGIN_ERROR_EMAIL_403 -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "error"),
                    TrackingParameter("subcategory", "login_error"),
                    TrackingParameter("action", ""),
                    TrackingParameter("target_id", "403"),
                    TrackingParameter("path_name", "login_screen")
                )
            )

            TrackingEvent.LOGIN_ERROR_EMAIL_429 -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "error"),
                    TrackingParameter("subcategory", "login_error"),
                    TrackingParameter("action", ""),
                    TrackingParameter("target_id", "429"),
                    TrackingParameter("path_name", "login_screen")
                )
            )

            // Recorded as category activity, subcategory login and action success, with path_name
            // login_screen. Its category is not the error category that the login failures use.
            TrackingEvent.LOGIN_FOR_HADOOP -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "activity"),
                    TrackingParameter("subcategory", "login"),
                    TrackingParameter("action", "success"),
                    TrackingParameter("target_id", ""),
                    TrackingParameter("path_name", "login_screen")
                )
            )

            // Has only three parameters and no target_id. The other code-renewal outcomes below
            // add a target_id to name the reason.
            TrackingEvent.RENEW_VERIFICATION_CODE_SUCCESS -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "authentication"),
                    TrackingParameter("subcategory", "authentication_screen"),
                    TrackingParameter("action", "code_sent")
                )
            )

            // Action code_sending_error is split by target_id: general_error here and disabled in
            // the next branch.
            TrackingEvent.RENEW_VERIFICATION_CODE_ERROR -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "authentication"),
                    TrackingParameter("subcategory", "authentication_screen"),
                    TrackingParameter("action", "code_sending_error"),
                    TrackingParameter("target_id", "general_error")
                )
            )

            TrackingEvent.RENEW_VERIFICATION_CODE_DISABLED -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "authentication"),
                    TrackingParameter("subcategory", "authentication_screen"),
                    TrackingParameter("action", "code_sending_error"),
                    TrackingParameter("target_id", "disabled")
                )
            )

            // Action code_sending_blocked is split by target_id: web_api here and a second source
            // in the next branch.
            TrackingEvent.RENEW_VERIFICATION_CODE_BLOCKED_WEBAPI -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "authentication"),
                    TrackingParameter("subcategory", "authentication_screen"),
                    TrackingParameter("action", "code_sending_blocked"),
                    TrackingParameter("target_id", "web_api")
                )
            )

            TrackingEvent.RENEW_VERIFICATION_CODE_BLOCKED_CLOUDFLARE -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "authentication"),
                    TrackingParameter("subcategory", "authentication_screen"),
                    TrackingParameter("action", "code_sending_blocked"),
                    TrackingParameter("target_id", "cloudflare")
                )
            )

            // Like the renewal success, this carries no target_id; the action login_blocked alone
            // identifies it.
            TrackingEvent.DEVICE_VERIFICATION_BLOCKED -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "authentication"),
                    TrackingParameter("subcategory", "authentication_screen"),
                    TrackingParameter("action", "login_blocked")
                )
            )

            // Screen view of the registration start screen. The next branch is the click on the
            // same screen, and the two differ in action and target_id.
            TrackingEvent.ZENTEVAN_SCREEN_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_REGISTRATION),
                    TrackingParameter("subcategory", "registration_start_screen"),
                    TrackingParameter("action", VALUE_SCREEN_VIEW),
                    TrackingParameter("target_id", ""),
                    TrackingParameter("path_name", "registration_start_screen")
                )
            )

            TrackingEvent.ZENTEVAN_REGISTRATION_BUTTON_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_REGISTRATION),
                    TrackingParameter("subcategory", "registration_start_screen"),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "button_registration"),
                    TrackingParameter("path_name", "registration_start_screen")
                )
            )

            // The view half of the gender screen pair whose submit click is
            // REGISTRATION_GENDER_SUBMIT.
            TrackingEvent.REGISTRATION_GENDER_SCREEN_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_REGISTRATION),
                    TrackingParameter("subcategory", "gender_select_screen"),
                    TrackingParameter("action", VALUE_SCREEN_VIEW),
                    TrackingParameter("target_id", ""),
                    TrackingParameter("path_name", "gender_select_screen")
                )
            )

            // Category is the literal login rather than a shared field, and the event has no
            // target_id.
            TrackingEvent.VALUE_COMPENSATION_DIALOG_SHOWN -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "login"),
                    TrackingParameter("subcategory", "value_compensation_dialog"),
                    TrackingParameter("action", VALUE_ACTION_LAYER_VIEW)
                )
            )

            // This and the following screen views carry only category, subcategory and action,
            // with no target_id or path_name.
            TrackingEvent.MATCH_LIST_SCREEN_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_MATCH_LIST),
                    TrackingParameter("subcategory", "match_list_screen"),
                    TrackingParameter("action", VALUE_SCREEN_VIEW)
                )
            )

            TrackingEvent.SEARCH_SETTINGS_SCREEN_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", "profile_list_settings"),
                    TrackingParameter("subcategory", "search_settings_screen"),
                    TrackingParameter("action", VALUE_SCREEN_VIEW)
                )
            )

            TrackingEvent.PARTNER_PERSONALITY_SCREEN_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_PARTNER_PROFILE),
                    TrackingParameter("subcategory", "partner_personality_screen"),
                    TrackingParameter("action", VALUE_SCREEN_VIEW)
                )
            )

            // A premium teaser click whose subcategory reuses the partner profile value that
            // serves as a category elsewhere.
            TrackingEvent.PARTNER_PROFILE_CARD_PHOTO_DECK_PREMIUM_TEASER_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_PREMIUM_TRIGGER),
                    TrackingParameter("subcategory", VALUE_PARTNER_PROFILE),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "card_photo_deck")
                )
            )

            TrackingEvent.OWN_PERSONALITY_SCREEN_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_OWN_PROFILE),
                    TrackingParameter("subcategory", "own_personality_screen"),
                    TrackingParameter("action", VALUE_SCREEN_VIEW)
                )
            )

            // The only branch using the settings values, which combine the settings category with
            // the settings menu screen subcategory.
            TrackingEvent.PROFILE_SETTINGS_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_SETTINGS),
                    TrackingParameter("subcategory", VALUE_SETTINGS_MENU_SCREEN),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "button_profile_settings")
                )
            )

            // The two questionnaire photo screens differ only in the _1 or _2 suffix of the
            // subcategory; the denial screen is the _2 one.
            TrackingEvent.QUESTIONNAIRE_PHOTO_UPLOAD_SCREEN -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_QUESTIONNAIRE),
                    TrackingParameter("subcategory", "questionnaire_picture_upload_screen_1"),
                    TrackingParameter("action", VALUE_SCREEN_VIEW)
                )
            )

            TrackingEvent.QUESTIONNAIRE_PHOTO_UPLOAD_DENIAL_SCREEN -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_QUESTIONNAIRE),
                    TrackingParameter("subcategory", "questionnaire_picture_upload_screen_2"),
                    TrackingParameter("action", VALUE_SCREEN_VIEW)
                )
            )

            TrackingEvent.MESSAGING_PREMIUM_PHOTO_TEASER_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_PREMIUM_TRIGGER),
                    TrackingParameter("subcategory", VALUE_MESSAGING),
                    TrackingParameter("action", VALUE_VIEW),
                    TrackingParameter("target_id", "photo_hint")
                )
            )

            // Carries only category and action, with no subcategory or target_id, so it is the
            // sparsest event in the table.
            TrackingEvent.PHOTO_UPLOAD_ERROR -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PHOTO_UPLOAD),
                    TrackingParameter("action", VALUE_ACTION_ERROR)
                )
            )

            // Target_id is listed before action here, unlike most branches, and the array keeps
            // that order. SUCCESS and CANCEL differ only in target_id.
            TrackingEvent.PHOTO_UPLOAD_SUCCESS -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PHOTO_UPLOAD),
                    TrackingParameter("target_id", VALUE_TARGET_BUTTON_SAVE),
                    TrackingParameter("action", "click")
                )
            )

            TrackingEvent.PHOTO_UPLOAD_CANCEL -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PHOTO_UPLOAD),
                    TrackingParameter("target_id", "button_cancel"),
                    TrackingParameter("action", "click")
                )
            )

            // Has a subcategory but no target_id, the reverse of the success and cancel branches
            // above.
            TrackingEvent.PHOTO_UPLOAD_SKIPPED -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PHOTO_UPLOAD),
                    TrackingParameter("subcategory", "photo_upload_registration"),
                    TrackingParameter("action", "click")
                )
            )

            // Icebreaker and smile share category and the send_message action; only the
            // subcategory tells them apart.
            TrackingEvent.ICEBREAKER_SUCCESSFULLY_SENT -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PARTNER_ACTIONS),
                    TrackingParameter("subcategory", "send_icebreaker"),
                    TrackingParameter("action", VALUE_SEND_MESSAGE)
                )
            )

            TrackingEvent.SMILE_SUCCESSFULLY_SENT -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PARTNER_ACTIONS),
                    TrackingParameter("subcategory", "send_smile"),
                    TrackingParameter("action", VALUE_SEND_MESSAGE)
                )
            )

            // In both similarity clicks, the target_id is the subcategory prefixed with card_.
            TrackingEvent.SIMILARITY_RALNORIO_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", ZENVEVEX_CATEGORY),
                    TrackingParameter("subcategory", "similarities_ralnorio"),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "card_similarities_ralnorio")
                )
            )

            TrackingEvent.SPECIAL_SIMILARITY_RALNORIO_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", ZENVEVEX_CATEGORY),
                    TrackingParameter("subcategory", "special_similarity_ralnorio"),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "card_special_similarity_ralnorio")
                )
            )

            // Uses the discovery subcategory field, which no other branch references.
            TrackingEvent.DISTANCE_PREMIUM_TEASER_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_PREMIUM_TRIGGER),
                    TrackingParameter("subcategory", SUBCATEGORY_DISCOVERY_RALNORIO),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "ralnorio_distance")
                )
            )

            // The primer layer view and the consent click use subcategory layer_single. The safety
            // tips link below is logged under layer_third.
            TrackingEvent.COMMUNICATION_PRIMER_SHOWN -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_COMMUNICATION_PRIMER),
                    TrackingParameter("subcategory", "layer_single"),
                    TrackingParameter("action", VALUE_ACTION_LAYER_VIEW),
                    TrackingParameter("target_id", "layer")
                )
            )

            TrackingEvent.COMMUNICATION_PRIMER_CONSENT_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_COMMUNICATION_PRIMER),
                    TrackingParameter("subcategory", "layer_single"),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "button_primer_consent")
                )
            )

            TrackingEvent.COMMUNICATION_PRIMER_SAFETY_TIPS_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_COMMUNICATION_PRIMER),
                    TrackingParameter("subcategory", "layer_third"),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "link_safe_online_dating")
                )
            )

            // Groups the personal statement screen under the own profile category, next to
            // OWN_PERSONALITY_SCREEN_VIEW.
            TrackingEvent.EDIT_ABOUT_ME_STATEMENT_SCREEN_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_OWN_PROFILE),
                    TrackingParameter("subcategory", VALUE_PERSONAL_STATEMENT),
                    TrackingParameter("action", VALUE_SCREEN_VIEW)
                )
            )

            // The initial opt-in layer has three events: view with no target_id, then yes and
            // later clicks.
            TrackingEvent.NOTIFICATION_PERMISSION_DIALOG_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PUSH_NOTIFICATION),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_NOTIFICATION_OPT_IN_LAYER),
                    TrackingParameter("action", VALUE_ACTION_LAYER_VIEW)
                )
            )

            TrackingEvent.NOTIFICATION_PERMISSION_DIALOG_CLICK_YES -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PUSH_NOTIFICATION),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_NOTIFICATION_OPT_IN_LAYER),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", VALUE_TARGET_ID_YES)
                )
            )

            TrackingEvent.NOTIFICATION_PERMISSION_DIALOG_CLICK_LATER -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PUSH_NOTIFICATION),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_NOTIFICATION_OPT_IN_LAYER),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", VALUE_TARGET_ID_LATER)
                )
            )

            // The guidance layer has a view and three clicks: approve maps to yes, never to
            // dont_ask_again, and abort to later.
            TrackingEvent.GUIDANCE_PUSH_DIALOG_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PUSH_NOTIFICATION),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_NOTIFICATION_WIN_BACK_LAYER),
                    TrackingParameter("action", VALUE_ACTION_LAYER_VIEW)
                )
            )

            TrackingEvent.GUIDANCE_PUSH_APPROVE -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PUSH_NOTIFICATION),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_NOTIFICATION_WIN_BACK_LAYER),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", VALUE_TARGET_ID_YES)
                )
            )

            TrackingEvent.GUIDANCE_PUSH_NEVER -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PUSH_NOTIFICATION),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_NOTIFICATION_WIN_BACK_LAYER),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "dont_ask_again")
                )
            )

            TrackingEvent.GUIDANCE_PUSH_ABORT -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PUSH_NOTIFICATION),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_NOTIFICATION_WIN_BACK_LAYER),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", VALUE_TARGET_ID_LATER)
                )
            )

            // The two settings-based opt-in events differ in subcategory and in action: status for
            // the global setting, change for the app setting.
            TrackingEvent.OPT_IN_NOTIFICATIONS_GLOBAL -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PUSH_NOTIFICATION),
                    TrackingParameter("subcategory", "opt_in_settings_global"),
                    TrackingParameter("action", "status")
                )
            )

            TrackingEvent.OPT_IN_NOTIFICATIONS_APP -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PUSH_NOTIFICATION),
                    TrackingParameter("subcategory", "opt_in_settings_app"),
                    TrackingParameter("action", "change")
                )
            )

            // The contact list view and clicks share category and subcategory. The clicks use
            // target_id open_conversation or partner_profile.
            TrackingEvent.CONTACTS_SCREEN_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_CONTACTS),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_CONTACTS),
                    TrackingParameter("action", VALUE_SCREEN_VIEW)
                )
            )

            TrackingEvent.CONTACTS_OPEN_CONVERSATION_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_CONTACTS),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_CONTACTS),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "open_conversation")
                )
            )

            TrackingEvent.CONTACTS_OPEN_PROFILE_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_CONTACTS),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_CONTACTS),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "partner_profile")
                )
            )

            // Logged with the screen view action, not the layer view action, although the
            // subcategory names a layer.
            TrackingEvent.REMOVE_PROFILE_LAYER_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_REMOVE_PROFILE),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_REMOVE_PROFILE_LAYER),
                    TrackingParameter("action", VALUE_SCREEN_VIEW)
                )
            )

            TrackingEvent.REMOVE_PROFILE_CONFIRM_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_REMOVE_PROFILE),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_REMOVE_PROFILE_LAYER),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "button_delete")
                )
            )

            // Target_id button_cancel is the same literal used by PHOTO_UPLOAD_CANCEL; the
            // category keeps the two apart.
            TrackingEvent.REMOVE_PROFILE_CANCEL_CLICK -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_REMOVE_PROFILE),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_REMOVE_PROFILE_LAYER),
                    TrackingParameter("action", "click"),
                    TrackingParameter("target_id", "button_cancel")
                )
            )

            // Has no target_id; the action report_profile identifies the report.
            TrackingEvent.PARTNER_PROFILE_REPORT -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_CATEGORY_PARTNER_ACTIONS),
                    TrackingParameter("subcategory", "report_profile_layer"),
                    TrackingParameter("action", "report_profile")
                )
            )

            TrackingEvent.FREE_UNLOCK_LAYER_VIEW -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", PROFILE_UNLOCK_TRACKING_CATEGORY),
                    TrackingParameter("subcategory", VALUE_SUBCATEGORY_FREE_UNLOCK_LAYER),
                    TrackingParameter("action", VALUE_ACTION_LAYER_VIEW),
                    TrackingParameter("target_id", VALUE_TARGET_ID_FREE_UNLOCK_LAYER)
                )
            )

            // The two button clicks list target_id before action, and differ from each other only
            // in target_id.
            TrackingEvent.FREE_UNLOCK_LAYER_GET_UNLOCKS_BUTTON_CLICK ->
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", PROFILE_UNLOCK_TRACKING_CATEGORY),
                        TrackingParameter("subcategory", VALUE_SUBCATEGORY_FREE_UNLOCK_LAYER),
                        TrackingParameter("target_id", VALUE_TARGET_ID_FREE_UNLOCK_GET_UNLOCK_BUTTON),
                        TrackingParameter("action", "click")
                    )
                )

            TrackingEvent.FREE_UNLOCK_LAYER_CLOSE_BUTTON_CLICK ->
                DwhTrackingEvent(
                    parameters = *arrayOf(
                        TrackingParameter("category", PROFILE_UNLOCK_TRACKING_CATEGORY),
                        TrackingParameter("subcategory", VALUE_SUBCATEGORY_FREE_UNLOCK_LAYER),
                        TrackingParameter("target_id", VALUE_TARGET_ID_FREE_UNLOCK_CLOSE_BUTTON),
                        TrackingParameter("action", "click")
                    )
                )

            // The view start and view end events share category and subcategory and differ only in
            // action, so they can be matched as a pair.
            TrackingEvent.PARTNER_PERSONALITY_VIEW_START -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_PARTNER_PROFILE),
                    TrackingParameter("subcategory", VALUE_MATCHING_RESULT),
                    TrackingParameter("action", "view_start")
                )
            )

            TrackingEvent.PARTNER_PERSONALITY_VIEW_END -> DwhTrackingEvent(
                parameters = *arrayOf(
                    TrackingParameter("category", VALUE_PARTNER_PROFILE),
                    TrackingParameter("subcategory", VALUE_MATCHING_RESULT),
                    TrackingParameter("action", "view_end")
                )
            )

            else -> DwhTrackingEvent(trackable = false)
        }
    }

    /**
     * Entry point for core-model events. It adds nothing to the table lookup, so its result is
     * exactly what createDwhEvent builds, including the untrackable fallback.
     */
    @ExperimentalAnnotation
    fun create(trackingEvent: TrackingEvent): DwhTrackingEvent {
        return createDwhEvent(trackingEvent)
    }

    /**
     * The second overload takes the contract-model TrackingEvent, written fully qualified because
     * the core TrackingEvent import already owns the simple name. Callers get this overload or the
     * other by the static type of their argument. Unlike the table, it passes queueable and
     * trackable taken from the event itself.
     */
    fun create(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent): DwhTrackingEvent {
        // Only DwhEvent instances carry the fields read below. Any other subtype gets the same
        // trackable = false fallback as an unmapped core event.
        return when (trackingEvent) {
            is DwhEvent -> {
                // The parameters are gathered by buildList and turned into an array with
                // toTypedArray so they can be spread into the vararg. The fixed keys come first in
                // the order written, followed by the additional parameters.
                DwhTrackingEvent(
                    queueable = trackingEvent.queueable,
                    trackable = trackingEvent.isTrackable,
                    parameters = *buildList<TrackingParameter> {
                        // Each field goes through addIfNotNull under a key that matches the
                        // table's literal keys, so events from both overloads use the same key
                        // names. Whether a field ends up in the array depends on that helper.
                        addIfNotNull("category", trackingEvent.category)
                        addIfNotNull("subcategory", trackingEvent.subcategory)
                        addIfNotNull("action", trackingEvent.action)
                        // The property names differ from the keys they feed: targetId is stored as
                        // target_id, and path on the next line as path_name.
                        addIfNotNull("target_id", trackingEvent.targetId)
                        addIfNotNull("path_name", trackingEvent.path)
                        // Referrer, cd1 to cd6 and variation can only come through this overload;
                        // no branch of the table writes them.
                        addIfNotNull("referrer", trackingEvent.referrer)
                        addIfNotNull("cd1", trackingEvent.cd1)
                        addIfNotNull("cd2", trackingEvent.cd2)
                        addIfNotNull("cd3", trackingEvent.cd3)
                        addIfNotNull("cd4", trackingEvent.cd4)
                        addIfNotNull("cd5", trackingEvent.cd5)
                        addIfNotNull("cd6", trackingEvent.cd6)
                        addIfNotNull("variation", trackingEvent.variation)
                        // Entries follow the map's own iteration order and always come after every
                        // fixed key. Nothing here compares a map key with the fixed keys above, so
                        // a map entry keyed category is handed to addIfNotNull like any other.
                        trackingEvent.additionalParameters.entries.forEach {
                            addIfNotNull(it.key, it.value)
                        }
                    }.toTypedArray()
                )
            }

            else -> DwhTrackingEvent(trackable = false)
        }
    }
}
