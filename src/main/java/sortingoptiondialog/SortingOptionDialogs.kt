/*
 * Builds a one-button dialog that describes a sorting option, using whatever builder
 * DlsAlertDialogBuilderProvider returns for the given context.
 */
package sortingoptiondialog

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.sortingoptions.domain.model.SortingOption
import dialog.DlsAlertDialogBuilderProvider

/** The sort options' dialogs: the info on one option. */
class SortingOptionDialogs(private val dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider, private val translator: Translator) {
    /**
     * The title comes from the option's label and the message from its info. The OK button gets a
     * null listener, so it has no click handler of its own.
     */
    fun createInfoDialog(context: Context, sortingOption: SortingOption): Dialog =
        dlsAlertDialogBuilderProvider.createBuilder(context)
            .setTitle(sortingOption.label)
            .setMessage(sortingOption.info)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
