/*
 * Keeps one app-wide Int, starting at 0, in observable Compose state.
 */
package state

import androidx.compose.runtime.mutableStateOf

object IntStateHolder {
    private val state = mutableStateOf<Int>(0)

    fun getState(): Int = state.value

    fun setState(newState: Int) {
        state.value = newState
    }
}
