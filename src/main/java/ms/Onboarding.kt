/*
 * Builds and shows an AlertDialog whose message and button text come from the Translator by string
 * id.
 */
package ms

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.parship.android.R
import de.bravivan.contract.translation.domain.Translator

/** The icebreaker game's first-visit hint: how the game is played. */
class Onboarding(private val translator: Translator) {
    fun showOnboarding(context: Context) {
        // show() creates and displays the dialog in one call, and the null button listener still
        // dismisses it.
        AlertDialog.Builder(context)
            .setMessage(translator.getTranslation(R.string.tk_icebreaker_onboarding_text))
            .setPositiveButton(translator.getTranslation(R.string.tk_icebreaker_onboarding_button), null)
            .show()
    }
}
