package buttons.core

sealed class FabState {
    /**
     * Only Loaded counts as inactive.
     */
    fun isActive(): Boolean = this is Loading || this is Failed

    object Loaded : FabState()
    data class Loading(val startTime: Long) : FabState()
    object Failed : FabState()
}
