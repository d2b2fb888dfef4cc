/*
 * Passes results between screens through the current back stack entry's saved state handle, either
 * observed while the view lives or taken once.
 */
package fragmentresult

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController

/**
 * Results that a screen opened from this one hands back travel through this screen's back stack
 * entry (see navigation.setResult). Returns the handle that holds them, or null when the fragment
 * is not on the back stack.
 */
fun Fragment.initFragmentResults(): SavedStateHandle? =
    findNavController().currentBackStackEntry?.savedStateHandle

/**
 * Calls [onResult] with each result set under [key] while the view exists; a delivered result is
 * removed, so it is not delivered again when the view is recreated.
 */
fun <T : Any> Fragment.onFragmentResult(key: String, onResult: (T) -> Unit) {
    val handle = initFragmentResults() ?: return
    // viewLifecycleOwner throws when called before the view exists, so this belongs in
    // onViewCreated or later.
    handle.getLiveData<T?>(key).observe(viewLifecycleOwner) { value ->
        if (value != null) {
            // Clearing first fires the observer again with null, which the null check skips, so
            // the result is delivered only once.
            handle.set<T>(key, null)
            onResult(value)
        }
    }
}

/**
 * The result set under [key], taken off the back stack entry; null when there is none.
 */
fun <T : Any> Fragment.getFragmentResult(key: String): T? =
    initFragmentResults()?.remove<T>(key)
