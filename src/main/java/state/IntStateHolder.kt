package state

import a0.i

/**
 * Global holder for one Int; every caller shares this single value.
 */
object IntStateHolder {
    /**
     * Starts at zero until something sets it.
     */
    private val state = i<Int>(0)

    fun getState(): Int = state.value

    fun setState(newState: Int) {
        state.value = newState
    }
}
