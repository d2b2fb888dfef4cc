/*
 * Builds a two-button alert dialog whose title is the given message and whose button labels come
 * from the Translator. Each call asks the injected DialogBuilderFactory for a new builder, so
 * successive dialogs share no builder state.
 */
package app.searchsettings.location

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator
import translations.TranslationKeys

internal class DistanceSearchAlertDialogFactory(
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory,
    private val translator: Translator
) {

    fun createDialog(
        context: Context,
        message: String,
        negativeButtonListener: DialogInterface.OnClickListener
    ): Dialog {
        val builder = dlsAlertDialogBuilderProvider.createBuilder(context)
        // The message is used as the title; no separate body text is set.
        builder.setTitleText(message)

        // The positive button only dismisses the dialog; the negative button runs the caller's
        // listener.
        builder.setPositiveButtonText(translator.getTranslation(TranslationKeys.positiveButtonText), null)
        builder.setNegativeButtonText(translator.getTranslation(TranslationKeys.negativeButtonText), negativeButtonListener)

        // All title and button settings are applied before this call, which produces the Dialog
        // returned to the caller.
        return builder.create2()
    }
}
