/*
 * Builds an unshown platform AlertDialog titled with title or, when it is null, the titleRes
 * string.
 */
package dls

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import androidx.annotation.StringRes

/**
 * Not in the tree; written from its caller (SearchSettingsDialogFactory): a message dialog with a
 * positive and an optional negative button; dismissing it runs [onDismiss].
 */
class DlsDialogFactory {
    fun createDialog(
        context: Context,
        title: String?,
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        onPositive: () -> Unit,
        @StringRes negativeLabelRes: Int? = null,
        onNegative: () -> Unit = {},
        onDismiss: () -> Unit,
    ): Dialog {
        // Set by either button before its callback runs, so the dismiss listener can tell an
        // answer from back or an outside tap.
        var answered = false
        val builder = AlertDialog.Builder(context)
            .setTitle(title ?: context.getString(titleRes))
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ -> answered = true; onPositive() }
        negativeLabelRes?.let { builder.setNegativeButton(it) { _, _ -> answered = true; onNegative() } }
        // Button presses also dismiss the dialog, so onDismiss runs only for closes without an
        // answer.
        return builder.create().apply { setOnDismissListener { if (!answered) onDismiss() } }
    }
}
