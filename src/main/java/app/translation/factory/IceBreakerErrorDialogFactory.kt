/*
 * Turns one IceBreakerDialogIds case into an AlertDialog: each resource id is translated and set
 * on a builder from the shared builder factory, and the built dialog is returned for the caller to
 * show.
 */
package app.translation.factory

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator

/**
 * Builds the icebreaker error dialogs with translated texts. The error is not shown to the user;
 * the dialog's texts come from [IceBreakerDialogIds].
 */
class IceBreakerErrorDialogFactory(
    private val dialogBuilderFactory: DialogBuilderFactory,
    private val translator: Translator
) {
    fun create(
        context: Context,
        dialogIds: IceBreakerDialogIds,
        error: Throwable?,
        positiveListener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        val builder = dialogBuilderFactory.createBuilder(context)
            .setTitleText(translator.getTranslation(dialogIds.titleResId))
            .setMessageText(translator.getTranslation(dialogIds.messageResId))
            .setPositiveButtonText(translator.getTranslation(dialogIds.positiveButtonResId), positiveListener)
        // Copied to a local so the null check below smart-casts it to Int.
        val negativeButtonResId = dialogIds.negativeButtonResId
        // The negative button is added only when the case has one and a listener is given; if
        // either is null, the dialog has a single button.
        if (negativeButtonResId != null && negativeListener != null) {
            builder.setNegativeButtonText(translator.getTranslation(negativeButtonResId), negativeListener)
        }
        return builder.create2()
    }
}
