/*
 * A subscription status model with one shared default. The default can be reached through the
 * property or the function, and both return the same instance.
 */
package de.bravivan.payment.contract.domain.model.status

/**
 * How the user's subscription was bought and whether the manage-subscription button is shown.
 */
data class PaymentSubscriptionStatus(
    val showManageSubscriptionButton: Boolean,
    val subscriptionType: SubscriptionType,
)

/**
 * The status used before one was loaded and when loading it failed: no subscription.
 */
@get:JvmName("defaultPaymentSubscriptionStatus")
val defaultPaymentSubscription = PaymentSubscriptionStatus(
    showManageSubscriptionButton = false,
    subscriptionType = SubscriptionType.NO_SUBSCRIPTION,
)

/**
 * The JvmName on the property keeps its getter from clashing with this function, which has the
 * same JVM signature.
 */
fun getDefaultPaymentSubscription(): PaymentSubscriptionStatus = defaultPaymentSubscription
