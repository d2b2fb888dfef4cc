/*
 * Fills the given DialogBuilder with fixed title, message and button texts; its single button only
 * dismisses the dialog, and create2 returns the result.
 */
package dorderia.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import de.bravivan.messenger.R
import compose.dialog.DialogBuilder

/**
 * The thank-you dialog shown after a rating that leads to no store review.
 */
class DordeRiaDialogFactory {
    fun create(activity: Activity, dialogBuilder: DialogBuilder): AlertDialog =
        dialogBuilder
            .setTitleRes(R.string.dorderia_thank_you_title)
            .setMessageRes(R.string.dorderia_thank_you_message)
            .setPositiveButtonRes(R.string.dorderia_thank_you_button) { dialog, _ -> dialog.dismiss() }
            .create2()
}
