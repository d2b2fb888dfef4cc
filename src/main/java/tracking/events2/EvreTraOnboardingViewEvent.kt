/*
 * Singleton screen-view event in the communication category for the featured profiles onboarding
 * layer.
 */
package tracking.events2

import de.bravivan.contract.tracking.core.model.DwhEvent

object EvreTraOnboardingViewEvent : DwhEvent {
    override val category: String = "communication"
    override val subcategory: String = "product_featured_profiles_onboarding_layer"
    override val action: String = "screen_view"
}
