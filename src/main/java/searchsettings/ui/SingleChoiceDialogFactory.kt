/*
 * Builds an AlertDialog with radio items, where a tap commits the choice at once with no confirm
 * button.
 */
package searchsettings.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import androidx.annotation.StringRes

/**
 * Not in the tree; written from SearchSettingsDialogFactory, its caller: a dialog listing
 * [entries] by their labels with [selected] checked; a tap reports the entry and closes it.
 */
class SingleChoiceDialogFactory {
    fun <T> createSingleChoice(
        context: Context,
        @StringRes titleRes: Int,
        entries: List<T>,
        selected: T,
        labelRes: (T) -> Int,
        onDataChanged: (T) -> Unit,
    ): Dialog = AlertDialog.Builder(context)
        .setTitle(titleRes)
        .setSingleChoiceItems(entries.map { context.getString(labelRes(it)) }.toTypedArray(), entries.indexOf(selected)) { dialog, which ->
            onDataChanged(entries[which])
            // The dialog is dismissed after reporting, so each opening reports at most one tap.
            dialog.dismiss()
        }
        .create()
}
