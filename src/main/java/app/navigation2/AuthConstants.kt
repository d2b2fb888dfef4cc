/*
 * Collects navigation action ids from the generated R class so callers refer to them by name in
 * one place.
 */
package app.navigation2

/**
 * Ids of the navigation actions, as the navigation graphs declare them.
 */
object AuthConstants {
    /**
     * Holds the global action to the consents screen.
     */
    val id: Int = R.id.action_global_consents
    val GENDER_ATTRIBUTE: Int = R.id.action_global_select_quame_tra
    val INCOMPLETE_PROFILE_LAYER: Int = R.id.action_global_incomplete_profile_layer
    val MISSING_PICTURE_LAYER: Int = R.id.action_global_missing_picture_layer
    val DISCOUNT_DIALOG: Int = R.id.action_global_discount_dialog
    val OWN_GALLERY: Int = R.id.action_global_own_gallery
    val UPDATE_SUGGESTION_DIALOG: Int = R.id.action_global_update_suggestion_dialog
    val SIMPLE_FIRST: Int = R.id.action_global_simple_first
    val SIMPLE_SECOND: Int = R.id.action_global_simple_second
    val FIRST_EMPTY: Int = R.id.action_global_first_empty
    val SECOND_EMPTY: Int = R.id.action_global_second_empty
    val EMPTY_ACTION: Int = R.id.action_global_empty
    val EDIT_PHOTO: Int = R.id.action_global_edit_photo
    val REMOVE_PARTNER_DIALOG: Int = R.id.action_global_remove_partner_dialog
    /**
     * This id and the next are actions of the chat list destination, not global ones, so they
     * resolve only while the chat list is current.
     */
    val CONVERSATION_ACTION_ID: Int = R.id.action_chat_list_to_conversation
    val MATCH_PROFILE_ACTION_ID: Int = R.id.action_chat_list_to_match_profile
    val CHAT_LIST_ACTION_ID: Int = R.id.action_global_chat_list
    /**
     * This action leads to the report graph as a whole rather than to one screen.
     */
    val actionToReportGraph: Int = R.id.action_global_report_graph
}
