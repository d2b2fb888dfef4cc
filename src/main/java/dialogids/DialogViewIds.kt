/*
 * Exposes the resource ids of the custom dialog layout's views. @JvmField makes each one a static
 * field, so Java code reads it as a plain field with no Companion or getter call.
 */
package dialogids

/**
 * Ids of the views in the custom alert dialog layout.
 */
object DialogViewIds {
    @JvmField
    val TITLE = R.id.dialog_title

    @JvmField
    val MESSAGE = R.id.dialog_message

    @JvmField
    val MESSAGE2 = R.id.dialog_message2

    @JvmField
    val IMAGE = R.id.dialog_image

    @JvmField
    val POSITIVE_BUTTON = R.id.dialog_positive_button

    @JvmField
    val NEGATIVE_BUTTON = R.id.dialog_negative_button

    @JvmField
    val CANCEL_BUTTON = R.id.dialog_cancel_button

    @JvmField
    val CUSTOM_VIEW_CONTAINER = R.id.dialog_custom_view_container
}
