/*
 * Where a user's subscription comes from, with UNKNOWN for unrecognised sources.
 */
package de.bravivan.payment.contract.domain.model.status

enum class SubscriptionType {
    NO_SUBSCRIPTION,
    WEB_SUBSCRIPTION,
    IOS_SUBSCRIPTION,
    ANDROID_SUBSCRIPTION,
    UNKNOWN
}
