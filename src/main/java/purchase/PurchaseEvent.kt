/*
 * Lists the two unsuccessful purchase outcomes as singleton objects.
 */
package purchase

/** How a purchase ended without success (written from `app.purchase.feedback.PurchaseAcknowledgementHandler`). */
sealed class PurchaseEvent {
    object Cancelled : PurchaseEvent()
    object Failed : PurchaseEvent()
}
