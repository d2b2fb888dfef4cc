/*
 * The value goes into the saved state of the back stack entry below the current one. If there is
 * no such entry, nothing is stored.
 */
package navigation

import androidx.navigation.NavController

/**
 * Hands [value] back to the screen below the current one under [key]; that screen reads it with
 * fragmentresult.onFragmentResult.
 */
fun <T> NavController.setResult(key: String, value: T) {
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}
