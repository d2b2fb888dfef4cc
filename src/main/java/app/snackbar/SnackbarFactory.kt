/*
 * Creates long-duration snackbars; the given view is where Snackbar looks for a parent to attach
 * to.
 */
package app.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Creates snackbars for messages that are already user-readable text.
 */
class SnackbarFactory {
    fun create(message: String, view: View): Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
}
