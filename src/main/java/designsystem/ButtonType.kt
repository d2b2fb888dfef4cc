/*
 * Two string resource ids, held as plain Int vals.
 */
package designsystem

/**
 * String resources of the standard button and divider labels.
 */
object ButtonType {
    val positive: Int = R.string.dls_button_positive
    val orText: Int = R.string.dls_or_text
}
