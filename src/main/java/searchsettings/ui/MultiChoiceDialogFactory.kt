/*
 * Builds an AlertDialog with one checkbox per entry. Ticking a box only updates a local flag
 * array, and the positive button reports the final selection.
 */
package searchsettings.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import androidx.annotation.StringRes

/**
 * Not in the tree; written from SearchSettingsDialogFactory, its caller: a dialog listing
 * [entries] by their labels with [selected] checked; its positive button reports the checked
 * entries. [anyEntry] stands for no restriction: checked, it is reported alone.
 */
class MultiChoiceDialogFactory {
    fun <T> createMultiChoice(
        context: Context,
        @StringRes titleRes: Int,
        entries: List<T>,
        selected: List<T>,
        labelRes: (T) -> Int,
        anyEntry: T? = null,
        onDataChanged: (List<T>) -> Unit,
    ): Dialog {
        // Each flag is seeded by equality against selected. The click listener writes into this
        // same array, so the OK handler reads the last state of every box.
        val checked = BooleanArray(entries.size) { entries[it] in selected }
        return AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMultiChoiceItems(entries.map { context.getString(labelRes(it)) }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val chosen = entries.filterIndexed { index, _ -> checked[index] }
                // With entries [ANY, A, B] and anyEntry ANY, ticking ANY and A reports [ANY], and
                // ticking A and B reports [A, B]. Closing the dialog without OK reports nothing.
                onDataChanged(if (anyEntry != null && anyEntry in chosen) listOf(anyEntry) else chosen)
            }
            .create()
    }
}
