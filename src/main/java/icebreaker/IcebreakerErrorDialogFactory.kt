/*
 * Each call creates a new AppCompat alert with a fixed message. The OK button always calls
 * onPositive. Cancel appears only when onNegative is given, so passing null gives a one-button
 * dialog.
 */
package icebreaker

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The error dialog of a failed ice breaker step; the positive button runs [onPositive], a given [onNegative] adds a second button. */
class IcebreakerErrorDialogFactory {
    fun create(
        context: Context,
        source: IcebreakerErrorSource,
        error: Exception,
        onPositive: DialogInterface.OnClickListener,
        onNegative: DialogInterface.OnClickListener?,
    ): Dialog {
        val builder = AlertDialog.Builder(context)
            .setMessage("The ice breaker could not be saved. Please try again.")
            .setPositiveButton(android.R.string.ok, onPositive)
        // The null check decides whether the dialog has one button or two.
        if (onNegative != null) builder.setNegativeButton(android.R.string.cancel, onNegative)
        return builder.create()
    }
}
