/*
 * A process-wide switch, held in a singleton, that forces the rating dialog.
 */
package rating

/** Whether the in-app rating dialog is forced to show at its next chance, whatever the rating rules say. */
object InAppRatingManager {
    /**
     * The setter is private, so the flag changes only through forceShowRatingDialog. Nothing shown
     * here clears it.
     */
    var forceShow: Boolean = false
        private set

    fun forceShowRatingDialog() {
        forceShow = true
    }
}
