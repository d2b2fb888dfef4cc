/*
 * Accessor interface that returns the purchase component from its implementer.
 */
package gm

/**
 * Implemented by the Application, which hands out the purchase subcomponent.
 */
interface PurchaseComponentProvider {
    fun purchaseComponent(): PurchaseComponent
}
