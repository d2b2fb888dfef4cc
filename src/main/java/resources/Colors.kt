/*
 * Holds a single colour resource id from the module's R.
 */
package resources

/**
 * Colours of the sign-up method choice: its legal text.
 */
object Colors {
    val legalText: Int = R.color.legal_text
}
