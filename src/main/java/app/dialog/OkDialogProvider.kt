/*
 * Supplies the purchase acknowledgement error dialog: a message with one positive button, with
 * both texts fetched from the translator by fixed keys.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.purchase.dialog.PurchaseAcknowledgementErrorDialogFactory
import app.purchase.translation.DialogTranslationKeys
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator

class OkDialogProvider(
    private val translator: Translator,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory
) : PurchaseAcknowledgementErrorDialogFactory {
    override fun show(
        context: Context,
        onOkClicked: (dialog: DialogInterface) -> Unit
    ): Dialog {
        // The button handler drops the button index and forwards only the dialog interface to
        // onOkClicked.
        return dlsAlertDialogBuilderProvider.createBuilder(context)
            .setPositiveButtonText(translator.getTranslation(DialogTranslationKeys.OK_BUTTON)) { di, _ ->
                onOkClicked(di)
            }
            .setMessageText(translator.getTranslation(DialogTranslationKeys.MESSAGE))
            .create2()
    }
}
