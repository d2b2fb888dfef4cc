/*
 * Turns off the host window's fitting of system windows, so the content must handle the bar insets
 * itself.
 */
package systembars

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/**
 * Lets this fragment's content draw behind the system bars, which keep the colours set before.
 */
fun Fragment.applySystemBarsAppearance() {
    val window = activity?.window ?: return
    WindowCompat.setDecorFitsSystemWindows(window, false)
}
