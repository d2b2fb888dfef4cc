package purchase

/**
 * How a purchase flow ended without a purchase: the user cancelled it, or it failed.
 */
sealed interface PurchaseEvent {
    data object Cancelled : PurchaseEvent
    data object Failed : PurchaseEvent
}
