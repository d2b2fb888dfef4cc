/*
 * Callers reach the subcomponent through this interface instead of the concrete Application class.
 */
package s20

/**
 * Implemented by the Application, which hands out the subscription subcomponent.
 */
interface SubscriptionComponentProvider {
    fun subscriptionComponent(): SubscriptionComponent
}
