/*
 * One suspending entry point that carries out a single PurchaseAction.
 */
package app.purchase.ui

interface PurchaseActionHandler {
    suspend fun handle(action: PurchaseAction)
}
