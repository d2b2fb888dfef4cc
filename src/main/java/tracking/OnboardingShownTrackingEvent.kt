/*
 * The event is one stateless object whose category, subcategory and action never vary, and it
 * overrides no path or target.
 */
package tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Tracks that the featured profiles onboarding was shown before the first profile.
 */
object OnboardingShownTrackingEvent : DwhEvent {
    override val category: String = "communication"
    override val subcategory: String = "product_featured_profiles"
    override val action: String = "onboarding_shown"
}
