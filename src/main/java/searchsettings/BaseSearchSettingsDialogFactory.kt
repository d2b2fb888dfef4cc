/*
 * Builds the search settings' AlertDialogs: two fixed messages, single-choice lists for child
 * desire, children, education and income, and a multi-choice list for smoking. Labels come from
 * each value's string resource, the current value is pre-checked, and the choice reaches the
 * caller through a callback.
 */
package searchsettings

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import de.bravivan.messenger.app.searchsettings.model.ChildDesire
import de.bravivan.messenger.app.searchsettings.model.Children
import de.bravivan.messenger.app.searchsettings.model.EducationSetting
import de.bravivan.messenger.app.searchsettings.model.Income
import de.bravivan.searchsettings.core.domain.model.Smoker

/** The search settings' choice dialogs: each shows its setting's values with the current one checked and hands the choice back. */
class BaseSearchSettingsDialogFactory {
    /**
     * The OK button has no listener, so it only closes the dialog.
     */
    fun createDefaultDialog(context: Context): Dialog =
        AlertDialog.Builder(context).setMessage("Your search settings are saved.").setPositiveButton(android.R.string.ok, null).create()

    /**
     * Neither button has a listener, so both only close the dialog and report nothing to the
     * caller.
     */
    fun createAlternateDialog(context: Context): Dialog =
        AlertDialog.Builder(context).setMessage("Discard your changes to the search settings?")
            .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create()

    /**
     * Every enum value is listed in declaration order.
     */
    fun createChildDesireDialog(context: Context, current: ChildDesire, onChosen: (ChildDesire) -> Unit): Dialog =
        single(context, ChildDesire.values().toList(), current, { it.stringRes }, onChosen)

    fun createChildrenDialog(context: Context, current: Children, onChosen: (Children) -> Unit): Dialog =
        single(context, Children.values().toList(), current, { it.stringRes }, onChosen)

    fun createEducationDialog(context: Context, current: EducationSetting, onChosen: (EducationSetting) -> Unit): Dialog =
        single(context, EducationSetting.values().toList(), current, { it.stringRes }, onChosen)

    fun createIncomeDialog(context: Context, current: Income, onChosen: (Income) -> Unit): Dialog =
        single(context, Income.values().toList(), current, { it.stringRes }, onChosen)

    /**
     * Unlike the single-choice dialogs, this one waits for OK and reports the whole selection at
     * once; leaving any other way reports nothing.
     */
    fun createSmokerDialog(context: Context, current: List<Smoker>, onChosen: (List<Smoker>) -> Unit): Dialog {
        val values = Smoker.values()
        // A value starts checked when it is in current; for example, two smoker values in current
        // check those two rows.
        val checked = BooleanArray(values.size) { values[it] in current }
        // Each toggle writes into checked, and OK reads it back in enum order, not in the order of
        // current.
        return AlertDialog.Builder(context)
            .setMultiChoiceItems(values.map { context.getString(it.stringRes) }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ -> onChosen(values.filterIndexed { index, _ -> checked[index] }) }
            .create()
    }

    /**
     * The checked row is found with indexOf, and a current value missing from values gives -1,
     * which checks no row.
     */
    private fun <T> single(context: Context, values: List<T>, current: T, label: (T) -> Int, onChosen: (T) -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setSingleChoiceItems(values.map { context.getString(label(it)) }.toTypedArray(), values.indexOf(current)) { dialog, which ->
                onChosen(values[which])
                // Choosing a row reports it and closes the dialog at once, so these dialogs need
                // no confirm button.
                dialog.dismiss()
            }
            .create()
}
