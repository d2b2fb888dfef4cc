/*
 * Builds an AlertDialog from string resources alone and returns it unshown, a new one on each
 * call; the caller shows it and decides in the listener what the single button does.
 */
package errordialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import login.R

/**
 * Builds the dialog that tells a member the device could not be verified; its one button hands the
 * click to the caller.
 */
class DeviceVerificationErrorDialogFactory {

    fun create(context: Context, onClickListener: DialogInterface.OnClickListener): Dialog =
        AlertDialog.Builder(context)
            .setMessage(R.string.device_verification_error)
            .setPositiveButton(R.string.device_verification_blocked_ok, onClickListener)
            .create()
}
