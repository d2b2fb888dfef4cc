package buttons.core

sealed class FabState {
    object Loaded : FabState()
    /**
     * startTime is a System.currentTimeMillis value, used to enforce a minimum Loading time.
     */
    class Loading(val startTime: Long) : FabState()
    object Failed : FabState()
}
