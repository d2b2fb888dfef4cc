/*
 * Groups fragment helpers: a property delegate that reads a Bundle argument by key with an
 * unchecked cast, so a wrong type fails only where the value is used, and two window setups, one
 * padding the view by the system-bar insets and one tinting the status bar.
 */
package fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import screen.ScreenSetup
import kotlin.properties.ReadOnlyProperty

/**
 * Reads a fragment's arguments and sets up the window for the fragment.
 */
object FragmentArgs {

    /**
     * The argument stored under key, or null when the arguments don't hold it.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> argument(key: String): ReadOnlyProperty<Fragment, T?> =
        ReadOnlyProperty { fragment, _ -> (fragment.arguments ?: Bundle.EMPTY).get(key) as T? }

    /**
     * Lays the fragment's view out inside the system bars: their insets become its padding.
     */
    fun bind(fragment: Fragment) {
        // requireView throws unless it is called between the view's creation and its destruction.
        val view = fragment.requireView()
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /**
     * Colours the status bar of the fragment's activity; lightStatusBar asks for dark icons.
     */
    fun mark(fragment: Fragment, statusBarColorRes: Int, lightStatusBar: Boolean) {
        val activity = fragment.requireActivity()
        ScreenSetup.setStatusBarColor(activity, ContextCompat.getColor(activity, statusBarColorRes), lightStatusBar)
    }
}
