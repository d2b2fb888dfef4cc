/*
 * Scales and shifts a progress value linearly.
 */
package scrolling

/** Written from its caller (`ui.MatchProfileHeaderButtons`): the header buttons' opacity from the header's progress. */
object FloatingActionButtons {
    /**
     * For example, progress 0.5, factor -2 and offset 1 give 0.0.
     */
    fun mapProgress(progress: Float, factor: Float, offset: Float): Float = progress * factor + offset
}
