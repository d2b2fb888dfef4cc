/*
 * Contract for reacting to a PurchaseEvent against a host Activity.
 */
package app.purchase.feedback

import android.app.Activity
import purchase.PurchaseEvent

internal interface PurchaseEventHandler {
    fun handle(event: PurchaseEvent, activity: Activity)
}
