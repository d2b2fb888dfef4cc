/*
 * Button states; isActive holds for Loading (with start time) and Failed.
 */
package buttons.core

sealed class FabState {
    fun isActive(): Boolean = this is Loading || this is Failed

    object Loaded : FabState()
    class Loading(val startTime: Long) : FabState()
    object Failed : FabState()
}
