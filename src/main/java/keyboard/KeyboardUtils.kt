/*
 * Asks the input method manager to hide the keyboard shown for an activity's window.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard of an activity.
 */
class KeyboardUtils {
    fun hideKeyboard(activity: Activity) {
        // With no focused view, the decor view supplies the window token.
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
