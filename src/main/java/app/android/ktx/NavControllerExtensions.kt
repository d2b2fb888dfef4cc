/*
 * Extension helpers on NavController that pass one-shot results between back stack entries through
 * their SavedStateHandle, and that navigate only when the current destination declares the
 * requested action. A value written to the previous entry is meant to be read once by that screen
 * through takeSavedStateValue, which removes it after reading.
 */
package app.android.ktx

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Returns null when there is no current entry or no value under key. The key is removed after
 * reading, so a second call returns null.
 */
fun <T> NavController.takeSavedStateValue(key: String): T? {
    val savedStateHandle = currentBackStackEntry?.savedStateHandle

    val value = savedStateHandle?.get<T>(key)
    savedStateHandle?.remove<T>(key)
    return value
}

/**
 * block is skipped both when the key is absent and when the stored value is null.
 */
fun <T> NavController.useSavedStateValue(key: String, block: (T) -> Unit) {
    takeSavedStateValue<T>(key)?.let(block)
}

/**
 * Returns false instead of propagating when setGraph throws IllegalArgumentException.
 */
fun NavController.trySetGraph(graphId: Int) = try {
    setGraph(graphId)
    true
} catch (e: IllegalArgumentException) {
    false
}

/**
 * The value is set before popping, while previousBackStackEntry still points at the screen that
 * becomes current after the pop.
 */
fun <T> NavController.setPreviousSavedStateValueAndUpdate(key: String, value: T) {
    previousBackStackEntry?.savedStateHandle?.set(key, value)
    popBackStack()
}

/**
 * Navigates to destinationId only when the current destination has an action with that id, and
 * does nothing otherwise.
 */
fun NavController.popBackStackIfPresent(@IdRes destinationId: Int) {
    currentDestination?.getAction(destinationId)?.let {
        navigate(destinationId)
    }
}

fun NavController.navigateIfPresent(@IdRes destinationId: Int, bundle: Bundle) {
    currentDestination?.getAction(destinationId)?.let {
        navigate(destinationId, bundle)
    }
}

fun NavController.navigateToActionIfPresent(directions: NavDirections) {
    currentDestination?.getAction(directions.actionId)?.let {
        navigate(directions)
    }
}

fun <T> NavController.setPreviousSavedStateValue(key: String, value: T) {
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}
