/*
 * Builds the alert that tells the member a profile element can't be edited. Both texts come from
 * the translator.
 */
package readonly

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import de.bravivan.contract.translation.domain.Translator
import profile.R
import resources.ButtonType

/**
 * The dialog telling that a profile element can't be edited.
 */
class ReadOnlyDialogFactory(private val translator: Translator) {
    /**
     * Each call builds a new dialog. Its only button dismisses it and reports nothing back.
     */
    fun create(context: Context): Dialog =
        AlertDialog.Builder(context)
            .setMessage(translator.getTranslation(R.string.tk_profile_element_read_only))
            .setPositiveButton(translator.getTranslation(ButtonType.dismissLabel)) { dialog, _ -> dialog.dismiss() }
            .create()
}
