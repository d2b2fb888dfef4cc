/*
 * Wraps a MaterialAlertDialogBuilder styled with DialogStyles.alertDialog, forwarding each setter
 * and returning this so calls can be chained. All settings collect in the one builder until show2
 * or create2 turns them into an AlertDialog.
 */
package compose.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import theme.DialogStyles
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogBuilder(context: Context) {

    private val builder = MaterialAlertDialogBuilder(context, DialogStyles.alertDialog)

    /**
     * When false, back presses and outside touches no longer close the dialog, so the cancel
     * listener is not triggered by them.
     */
    fun setCancelable(cancelable: Boolean): DialogBuilder {
        builder.setCancelable(cancelable)
        return this
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): DialogBuilder {
        builder.setOnDismissListener(listener)
        return this
    }

    /**
     * This and setTitleText set the same title, so whichever is called last wins.
     */
    fun setTitleRes(@StringRes titleRes: Int): DialogBuilder {
        builder.setTitle(titleRes)
        return this
    }

    fun setTitleText(title: CharSequence): DialogBuilder {
        builder.setTitle(title)
        return this
    }

    fun setPositiveButtonRes(
        @StringRes textRes: Int,
        listener: DialogInterface.OnClickListener
    ): DialogBuilder {
        // Unlike the other button setters, this one needs a non-null listener; with a null
        // listener a button still dismisses the dialog when clicked.
        builder.setPositiveButton(textRes, listener)
        return this
    }

    fun setPositiveButtonText(
        text: CharSequence,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        builder.setPositiveButton(text, listener)
        return this
    }

    /**
     * Fires when the dialog is cancelled, such as by back press, not when a button closes it.
     */
    fun setOnCancelListener(listener: DialogInterface.OnCancelListener): DialogBuilder {
        builder.setOnCancelListener(listener)
        return this
    }

    fun setNegativeButtonRes(
        @StringRes textRes: Int,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        builder.setNegativeButton(textRes, listener)
        return this
    }

    fun setNegativeButtonText(
        text: CharSequence,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        builder.setNegativeButton(text, listener)
        return this
    }

    fun setMessageRes(@StringRes messageRes: Int): DialogBuilder {
        builder.setMessage(messageRes)
        return this
    }

    fun setMessageText(message: CharSequence): DialogBuilder {
        builder.setMessage(message)
        return this
    }

    fun setView(view: View): DialogBuilder {
        builder.setView(view)
        return this
    }

    /**
     * Creates and displays the dialog in one step; create2 returns it unshown, so the caller must
     * call show().
     */
    fun show2(): AlertDialog {
        return builder.show()
    }

    fun create2(): AlertDialog {
        return builder.create()
    }
}
