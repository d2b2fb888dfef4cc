/*
 * Builds a translated alert dialog. Each call asks the injected factory for a new builder bound to
 * the given context. It then sets the message, the title and one negative button, taking each text
 * from the translator by key, and returns the dialog that create2 produces.
 */
package app.alertdialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.translation.TranslationKeys
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator

class AlertDialogFactory(
    private val translator: Translator,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
) {
    fun createAlertDialog(context: Context, onClickListener: DialogInterface.OnClickListener): Dialog {
        val dialogBuilder = dlsAlertDialogBuilderProvider.createBuilder(context)

        dialogBuilder.setMessageText(translator.getTranslation(TranslationKeys.messageTranslationKey))
        dialogBuilder.setTitleText(translator.getTranslation(TranslationKeys.titleTranslationKey))
        // The negative button is the only button this code sets, and the caller's listener is
        // attached only to it.
        dialogBuilder.setNegativeButtonText(
            translator.getTranslation(TranslationKeys.negativeButtonTranslationKey),
            onClickListener
        )
        return dialogBuilder.create2()
    }
}
