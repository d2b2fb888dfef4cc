/*
 * Inflates one fixed layout as the dialog's content in onCreate and hands it to the params to
 * fill.
 */
package alertdialog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import de.bravivan.ui.legacy.customdialog.model.CustomDialogParams

/**
 * Alert dialog built from the custom dialog layout; the params fill in texts, image, buttons and
 * custom view when it is created.
 */
class CustomAlertDialog(
    context: Context,
    private val params: CustomDialogParams
) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.dialog_custom_alert, null)
        setContentView(rootView)
        // Runs after setContentView, so the params work on the views the dialog is already
        // showing.
        params.apply(this, rootView, layoutInflater)
    }
}
