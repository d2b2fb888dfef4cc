/*
 * Builds the confirmation dialog for leaving the icebreaker game, with every text looked up
 * through the Translator.
 */
package ft

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.parship.android.R
import de.bravivan.contract.translation.domain.Translator

/** The question shown when the member leaves the icebreaker game before sending it. */
class CancelIceBreakerDialogFactory(private val translator: Translator) {
    /**
     * Returns the dialog unshown, so the caller must call show(). The caller's listeners decide
     * what the negative and positive buttons do, and AlertDialog dismisses itself after either.
     */
    fun create(
        context: Context,
        negativeListener: DialogInterface.OnClickListener,
        positiveListener: DialogInterface.OnClickListener,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(translator.getTranslation(R.string.tk_icebreaker_cancel_title))
        .setMessage(translator.getTranslation(R.string.tk_icebreaker_cancel_text))
        .setNegativeButton(translator.getTranslation(R.string.tk_icebreaker_cancel_negative), negativeListener)
        .setPositiveButton(translator.getTranslation(R.string.tk_icebreaker_cancel_positive), positiveListener)
        .create()
}
