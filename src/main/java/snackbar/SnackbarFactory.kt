/*
 * Wraps Snackbar.make in several overloads that differ in anchor and options; make and
 * createSnackbar are aliases that delegate to create. None of them shows the snackbar: the caller
 * must show it, for instance through displaySnackbar.
 */
package snackbar

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Creates the app's snackbars for messages that are already user-readable text; durations are
 * Snackbar's (a null duration means LENGTH_LONG).
 */
class SnackbarFactory {

    fun create(message: String, view: View): Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

    fun create(
        text: String,
        anchoredView: View,
        duration: Int?,
        actionLabel: String?,
        action: (() -> Unit)?,
    ): Snackbar {
        val snackbar = Snackbar.make(anchoredView, text, duration ?: Snackbar.LENGTH_LONG)
        // The action is attached only when both a label and a callback are given; either one alone
        // is ignored.
        if (actionLabel != null && action != null) {
            snackbar.setAction(actionLabel) { action() }
        }
        return snackbar
    }

    /**
     * Shows on the fragment's view.
     */
    fun create(text: String, anchor: Fragment, duration: Int): Snackbar =
        Snackbar.make(anchor.requireView(), text, duration)

    fun make(message: String, view: View): Snackbar = create(message, view)

    fun createSnackbar(message: String, view: View): Snackbar = create(message, view)

    /** On a container looked up by id, which the screen must hold. */
    fun createSnackbar(message: String, view: View?, duration: Int?, actionLabel: String?, action: () -> Unit): Snackbar =
        create(message, checkNotNull(view), duration, actionLabel, action)
}

/**
 * A top-level function, so callers can show a built snackbar without holding the factory.
 */
fun displaySnackbar(snackbar: Snackbar) = snackbar.show()
