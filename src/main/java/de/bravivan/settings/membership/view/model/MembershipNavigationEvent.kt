/*
 * The places the membership screen can lead to, as singletons without data.
 */
package de.bravivan.settings.membership.view.model

sealed interface MembershipNavigationEvent {
    object Back : MembershipNavigationEvent
    object OpenSubscriptionInStore : MembershipNavigationEvent
    object OpenSubscriptionCancellation : MembershipNavigationEvent
}
