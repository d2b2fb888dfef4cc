/*
 * Builds a non-cancelable alert whose only way out is the OK button running onConfirmed; the
 * dialog is returned unshown.
 */
package xc0

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.R

/**
 * Tells that the call could not be placed.
 */
class InternalServerErrorDialogFactory {
    fun create(context: Context, onConfirmed: DialogInterface.OnClickListener): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(R.string.videocall_internal_error)
            .setPositiveButton(R.string.videocall_ok, onConfirmed)
            .setCancelable(false)
            .create()
}
