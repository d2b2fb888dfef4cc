/*
 * Builds an AppCompat alert dialog but does not show it; its four texts all come from the
 * translator by string resource id. The caller shows the dialog and decides, through the listener,
 * what opening the settings does.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import de.bravivan.contract.translation.domain.Translator

/**
 * The dialog telling the member that the system blocks the app's notifications; the positive
 * button runs [onOpenSettings], the negative one only closes it.
 */
class NotificationsAreDisabledDialogFactory(private val translator: Translator) {
    /**
     * The negative button has no listener, so tapping it only closes the dialog, which AlertDialog
     * does after any button tap.
     */
    fun create(context: Context, onOpenSettings: DialogInterface.OnClickListener): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(translator.getTranslation(R.string.tk_notifications_disabled_title))
            .setMessage(translator.getTranslation(R.string.tk_notifications_disabled_text))
            .setPositiveButton(translator.getTranslation(R.string.tk_notifications_disabled_open_settings), onOpenSettings)
            .setNegativeButton(translator.getTranslation(R.string.tk_notifications_disabled_cancel), null)
            .create()
}
