/*
 * Builds and shows at once an alert dialog titled with the model's amount, with its text as the
 * message and an OK button that only closes it.
 */
package discount

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Shows a discount offer. */
class DiscountDialog {
    fun show(model: DiscountDialogModel, context: Context) {
        AlertDialog.Builder(context)
            .setTitle(model.amount)
            .setMessage(model.text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
