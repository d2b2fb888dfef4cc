/*
 * Each data object is a payload-free DwhEvent, with equality by type and a readable toString.
 */
package de.bravivan.paywall.inapppurchase.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

// The in-app paywall's tracking events, written from the view model's calls (names only; no field is read).

internal data object PaywallTabMatchUnlockClickTrackingEvent : DwhEvent
internal data object PaywallTeaserMatchUnlockClickTrackingEvent : DwhEvent
internal data object PaywallTabSubscriptionClickTrackingEvent : DwhEvent
internal data object PaywallTeaserSubscriptionClickTrackingEvent : DwhEvent
internal data object PaywallShowTooltipInfoTrackingEvent : DwhEvent
internal data object PaywallScreenSubscriptionViewTrackingEvent : DwhEvent
internal data object PaywallScreenMatchUnlockViewTrackingEvent : DwhEvent
/**
 * The only event with data, the tab's name. As a data class, two clicks on the same tab compare
 * equal.
 */
internal data class PaywallProductTabClickTrackingEvent(val productTabName: String) : DwhEvent
