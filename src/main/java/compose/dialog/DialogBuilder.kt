package compose.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import theme.DialogStyles
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Each setter forwards to the wrapped b_2 and returns this, so calls chain in any order; a later
 * call to the same setter replaces the earlier value.
 */
class DialogBuilder(context: Context) {

    /**
     * Every dialog built here uses DialogStyles.alertDialog.
     */
    private val builder = MaterialAlertDialogBuilder(context, DialogStyles.alertDialog)

    fun setCancelable(cancelable: Boolean): DialogBuilder {
        builder.d(cancelable)
        return this
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): DialogBuilder {
        builder.l(listener)
        return this
    }

    fun setTitleRes(@StringRes titleRes: Int): DialogBuilder {
        builder.B(titleRes)
        return this
    }

    fun setTitleText(title: CharSequence): DialogBuilder {
        builder.C(title)
        return this
    }

    fun setPositiveButtonRes(
        @StringRes textRes: Int,
        listener: DialogInterface.OnClickListener
    ): DialogBuilder {
        builder.D(textRes, listener)
        return this
    }

    fun setPositiveButtonText(
        text: CharSequence,
        listener: DialogInterface.OnClickListener
    ): DialogBuilder {
        builder.E(text, listener)
        return this
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener): DialogBuilder {
        builder.F(listener)
        return this
    }

    fun setNegativeButtonRes(
        @StringRes textRes: Int,
        listener: DialogInterface.OnClickListener
    ): DialogBuilder {
        builder.I(textRes, listener)
        return this
    }

    fun setNegativeButtonText(
        text: CharSequence,
        listener: DialogInterface.OnClickListener
    ): DialogBuilder {
        builder.J(text, listener)
        return this
    }

    fun setMessageRes(@StringRes messageRes: Int): DialogBuilder {
        builder.L(messageRes)
        return this
    }

    fun setMessageText(message: CharSequence): DialogBuilder {
        builder.r(message)
        return this
    }

    fun setView(view: View): DialogBuilder {
        builder.s(view)
        return this
    }

    /**
     * Builds the dialog and shows it immediately.
     */
    fun show2(): AlertDialog {
        return builder.t()
    }

    /**
     * Builds the dialog without showing it; the caller decides when to show.
     */
    fun create2(): AlertDialog {
        return builder.a()
    }
}
