/*
 * Holds the negative button's text as a string resource id, not as text.
 */
package dialogs

/**
 * The dialog buttons' texts.
 */
object ButtonType {
    val NEGATIVE: Int = R.string.dls_button_negative
}
