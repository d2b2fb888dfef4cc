/*
 * Offers a lazy, unchecked argument reader and an optional top padding for a fragment's view.
 */
package fragmentextensions

import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/**
 * Reads the fragment argument [key] on first use.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.argument(key: String): Lazy<T> = lazy { requireArguments().get(key) as T }

/**
 * Gives the fragment's view [paddingTop] pixels of top padding once the view exists; with
 * [enabled] false the view keeps its own padding.
 */
fun configure(fragment: Fragment, paddingTop: Int, enabled: Boolean) {
    if (!enabled) return
    // Each new view lifecycle gets the padding again, so a recreated view keeps it; a null owner
    // after the view is destroyed is skipped.
    fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
        if (owner != null) fragment.view?.updatePadding(top = paddingTop)
    }
}
