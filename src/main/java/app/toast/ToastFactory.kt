/*
 * Creates Android Toast instances, either from a string resource translated through the Translator
 * or from a ready message. Neither method shows the toast, so callers must call show() themselves.
 */
package app.toast

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

import de.bravivan.contract.translation.domain.Translator

class ToastFactory(
    private val translator: Translator
) {

    fun makeToastFromResource(context: Context, @StringRes stringId: Int, duration: Int): Toast {
        return Toast.makeText(context, translator.getTranslation(stringId), duration)
    }

    fun makeToast(context: Context, message: String, duration: Int): Toast {
        return Toast.makeText(context, message, duration)
    }
}
