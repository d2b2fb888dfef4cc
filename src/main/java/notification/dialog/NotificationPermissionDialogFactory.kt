/*
 * Builds an AppCompat alert dialog with a title, a message and two buttons, all taken from core
 * resources.
 */
package notification.dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import core.resources.R

/**
 * The app's own question before the system asks for the notification permission; each button
 * only reports the choice.
 */
class NotificationPermissionDialogFactory {
    /**
     * setCancelable(false) stops back presses and outside taps from closing the dialog. A user who
     * wants to close it has to tap a button, which runs that button's callback. The dialog is
     * returned unshown.
     */
    fun create(
        context: Context,
        allowNotificationCallback: () -> Unit,
        rejectNotificationCallback: () -> Unit
    ): Dialog = AlertDialog.Builder(context)
        .setTitle(R.string.notification_permission_title)
        .setMessage(R.string.notification_permission_message)
        .setPositiveButton(R.string.notification_permission_allow) { _, _ -> allowNotificationCallback() }
        .setNegativeButton(R.string.notification_permission_deny) { _, _ -> rejectNotificationCallback() }
        .setCancelable(false)
        .create()
}
