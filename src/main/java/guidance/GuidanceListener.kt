/*
 * Callback interface with one method for each answer of a guidance dialog.
 */
package guidance

/** The answers of a guidance dialog: its action, cancel and "never again". */
interface GuidanceListener {
    fun onGuidanceAction()
    fun onGuidanceCancelClicked()
    fun onGuidanceNeverClicked()
}
