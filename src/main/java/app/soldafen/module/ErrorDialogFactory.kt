/*
 * Builds an alert dialog with a given headline and message and one translated close button. It
 * uses the injected builder factory and translator. Each call gets a fresh builder bound to the
 * supplied context.
 */
package app.soldafen.module

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.translation.domain.Translator
import compose.dialog.DialogBuilderFactory
import soldafen.resources.PersonalityStyleIds

class ErrorDialogFactory(private val dlsAlertDialogBuilderProvider: DialogBuilderFactory, private val translator: Translator) {
    fun createDialog(headline: String, description: String, context: Context): Dialog {
        // The builder is created per call from the caller's context, so the dialog uses that
        // context.
        val dialogBuilder = dlsAlertDialogBuilderProvider.createBuilder(context)
        dialogBuilder.setTitleText(headline)
        dialogBuilder.setMessageText(description)
        // The close button only dismisses the dialog.
        dialogBuilder.setNegativeButtonText(translator.getTranslation(PersonalityStyleIds.CLOSE_BUTTON)) { dialog, _ -> dialog.dismiss() }
        return dialogBuilder.create2()
    }
}
