package de.bravivan.legaldocument.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the terms of service document is shown.
 */
object TosScreenViewTrackingEvent : DwhEvent {
    override val targetId: String = "terms_of_service_screen"
    override val category: String = "legal"
    override val subcategory: String = "terms_of_service_screen"
    override val action: String = "view"
}

/**
 * Sent when the imprint document is shown.
 */
object ImprintScreenViewTrackingEvent : DwhEvent {
    override val targetId: String = "imprint_screen"
    override val category: String = "legal"
    override val subcategory: String = "imprint_screen"
    override val action: String = "view"
}

/**
 * Sent when the privacy policy document is shown.
 */
object PrivacyPolicyScreenViewTrackingEvent : DwhEvent {
    override val targetId: String = "privacy_policy_screen"
    override val category: String = "legal"
    override val subcategory: String = "privacy_policy_screen"
    override val action: String = "view"
}

/**
 * Sent when the consumer health data document is shown.
 */
object ConsumerHealthScreenViewTrackingEvent : DwhEvent {
    override val targetId: String = "consumer_health_data_screen"
    override val category: String = "legal"
    override val subcategory: String = "consumer_health_data_screen"
    override val action: String = "view"
}

/**
 * Sent when the tracking document is shown.
 */
object TrackingScreenViewTrackingEvent : DwhEvent {
    override val targetId: String = "tracking_screen"
    override val category: String = "legal"
    override val subcategory: String = "tracking_screen"
    override val action: String = "view"
}

/**
 * Sent when the community guidelines document is shown.
 */
object CommunityGuidelinesScreenViewTrackingEvent : DwhEvent {
    override val targetId: String = "community_guidelines_screen"
    override val category: String = "legal"
    override val subcategory: String = "community_guidelines_screen"
    override val action: String = "view"
}

/**
 * Sent when the safety document is shown.
 */
object SafetyScreenViewTrackingEvent : DwhEvent {
    override val targetId: String = "safety_screen"
    override val category: String = "legal"
    override val subcategory: String = "safety_screen"
    override val action: String = "view"
}

/**
 * Sent when the compliance document is shown.
 */
object ComplianceScreenViewTrackingEvent : DwhEvent {
    override val targetId: String = "compliance_screen"
    override val category: String = "legal"
    override val subcategory: String = "compliance_screen"
    override val action: String = "view"
}

/**
 * Sent when the tracking preferences are opened from the tracking document.
 */
object TrackingPreferenceWidgetClickTrackingEvent : DwhEvent {
    override val targetId: String = "tracking_preferences"
    override val category: String = "legal"
    override val subcategory: String = "tracking_screen"
    override val action: String = "click"
}
