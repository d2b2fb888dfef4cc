/*
 * Builds and shows an AlertDialog from a dialog model in one call, and returns the shown dialog so
 * the caller can dismiss it.
 */
package t90

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.parship.android.R
import de.bravivan.ui.legacy.customdialog.model.BaseDialogModel

/** Shows a dialog of a [BaseDialogModel]: its layout with the message, and one button that closes it. */
object CustomDialogs {
    fun show(context: Context, model: BaseDialogModel): AlertDialog {
        val view = LayoutInflater.from(context).inflate(model.layoutResId, null, false)
        // With ?. a layout that lacks this id keeps its own text instead of failing.
        view.findViewById<TextView>(R.id.custom_dialog_message)?.text = model.message
        // A null button listener still closes the dialog, and show() both creates and displays it.
        return AlertDialog.Builder(context)
            .setView(view)
            .setPositiveButton(model.positiveBtnText, null)
            .show()
    }
}
