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
        // The message is shown as the title; no separate body text is set.
        builder.setTitleText(message)

        // The passed negativeButtonListener is attached to the positive button; the negative
        // button gets no listener.
        builder.setPositiveButtonText(translator.getTranslation(TranslationKeys.positiveButtonText), negativeButtonListener)
        builder.setNegativeButtonText(translator.getTranslation(TranslationKeys.negativeButtonText), null)

        return builder.create2()
    }
}
