/*
 * Reacts to a purchase outcome on the given Activity. A cancellation finishes the Activity at
 * once. A failure first shows the acknowledgement error dialog, and the Activity is finished from
 * the dialog's callback.
 */
package app.purchase.feedback

import android.app.Activity
import app.purchase.dialog.PurchaseAcknowledgementErrorDialogFactory
import purchase.PurchaseEvent

internal class PurchaseAcknowledgementHandler(
    private val dialogFactory: PurchaseAcknowledgementErrorDialogFactory,
) : PurchaseEventHandler {
    override fun handle(event: PurchaseEvent, activity: Activity) {
        when (event) {
            PurchaseEvent.Cancelled -> finishActivity(activity)
            PurchaseEvent.Failed -> showErrorDialog(activity)
        }
    }

    private fun showErrorDialog(activity: Activity) {
        dialogFactory.show(activity) { activity.finish() }.show()
    }

    private fun finishActivity(activity: Activity) {
        activity.finish()
    }
}
