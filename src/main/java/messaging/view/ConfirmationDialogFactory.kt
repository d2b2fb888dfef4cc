/*
 * Builds a confirmation alert dialog via the injected builder factory, with a translated title and
 * translated button texts.
 */
package messaging.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator
import messaging.resources.Strings

class ConfirmationDialogFactory(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator,
) {
    fun createDialog(
        context: Context,
        positiveButtonCallbackListener: DialogInterface.OnClickListener,
    ): Dialog = dlsAlertDialogBuilderProvider.createBuilder(context).apply {
        setTitleText(translator.getTranslation(Strings.confirmationDialogTitle))
        // The button with the dismiss text gets a null listener, while the caller's listener goes
        // to the negative button, which carries the confirm text.
        setPositiveButtonText(translator.getTranslation(Strings.confirmationDialogDismiss), null)
        setNegativeButtonText(
            translator.getTranslation(Strings.confirmationDialogConfirm),
            positiveButtonCallbackListener,
        )
    }.create2()
}
