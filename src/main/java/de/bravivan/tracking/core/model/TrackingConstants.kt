/*
 * Holds the string keys and values used to build tracking parameters. The VALUE_ constants name
 * actions, view kinds, tapped targets and subcategories. The KEY_ constants name the fields under
 * which those values are stored.
 */
package de.bravivan.tracking.core.model

object TrackingConstants {

    const val VALUE_ACTION_CANCEL = "cancel"
    const val VALUE_ACTION_CLICK = "click"
    const val VALUE_ACTION_SELECT = "select"
    const val VALUE_ACTION_LAYER_VIEW = "layer_view"

    /**
     * View and input kinds, next to the action values above.
     */
    const val VALUE_SCREEN_VIEW = "screen_view"
    const val VALUE_TOGGLE = "toggle"
    const val VALUE_VIEW_CARD = "view_card"
    const val VALUE_TEXT_INPUT = "text_input"
    const val VALUE_VIEW_START = "view_start"
    const val VALUE_VIEW_END = "view_end"

    /**
     * Identifiers of the element a user interacted with.
     */
    const val VALUE_TARGET_BUTTON_CANCEL = "button_cancel"
    const val VALUE_TARGET_BUTTON_CLOSE = "button_close"
    const val VALUE_TARGET_BUTTON_UPLOAD = "button_upload"
    const val VALUE_TARGET_LAYER = "layer"

    const val VALUE_SUBCATEGORY_PHOTO_UPLOAD_PROFILE = "photo_upload_profile"
    const val VALUE_SUBCATEGORY_PHOTO_UPLOAD_REGISTRATION = "photo_upload_registration"

    /**
     * Parameter keys that the values above are paired with.
     */
    const val KEY_ACTION = "action"
    const val KEY_CATEGORY = "category"
    const val KEY_TARGET_ID = "target_id"
    const val KEY_REFERRER = "referrer"
    const val KEY_VARIATION = "variation"
    const val KEY_PATH_NAME = "path_name"
    const val KEY_SUBCATEGORY = "subcategory"

    /**
     * Six numbered keys, cd1 to cd6, kept apart from the named keys.
     */
    const val KEY_CD1 = "cd1"
    const val KEY_CD2 = "cd2"
    const val KEY_CD3 = "cd3"
    const val KEY_CD4 = "cd4"
    const val KEY_CD5 = "cd5"
    const val KEY_CD6 = "cd6"
}
