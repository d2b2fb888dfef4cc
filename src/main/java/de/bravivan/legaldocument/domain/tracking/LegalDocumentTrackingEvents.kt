/*
 * Tracking events for the legal document screens. Screen views share one base class that writes
 * the screen name into both targetId and subcategory, with category legal and action view. Each
 * document is a singleton object that passes its own name. The preferences click is separate and
 * implements DwhEvent directly.
 */
package de.bravivan.legaldocument.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/** A legal document's screen was shown: target and subcategory name the screen. */
abstract class LegalScreenViewTrackingEvent(screen: String) : DwhEvent {
    /**
     * For example, TosScreenViewTrackingEvent yields targetId and subcategory
     * terms_of_service_screen, category legal and action view.
     */
    override val targetId: String = screen
    override val category: String = "legal"
    override val subcategory: String = screen
    override val action: String = "view"
}

/**
 * Sent when the terms of service document is shown.
 */
object TosScreenViewTrackingEvent : LegalScreenViewTrackingEvent("terms_of_service_screen")

/**
 * Sent when the imprint document is shown.
 */
object ImprintScreenViewTrackingEvent : LegalScreenViewTrackingEvent("imprint_screen")

/**
 * Sent when the privacy policy document is shown.
 */
object PrivacyPolicyScreenViewTrackingEvent : LegalScreenViewTrackingEvent("privacy_policy_screen")

/**
 * Sent when the consumer health data document is shown.
 */
object ConsumerHealthScreenViewTrackingEvent : LegalScreenViewTrackingEvent("consumer_health_data_screen")

/**
 * Sent when the tracking document is shown.
 */
object TrackingScreenViewTrackingEvent : LegalScreenViewTrackingEvent("tracking_screen")

/**
 * Sent when the community guidelines document is shown.
 */
object CommunityGuidelinesScreenViewTrackingEvent : LegalScreenViewTrackingEvent("community_guidelines_screen")

/**
 * Sent when the safety document is shown.
 */
object SafetyScreenViewTrackingEvent : LegalScreenViewTrackingEvent("safety_screen")

/**
 * Sent when the compliance document is shown.
 */
object ComplianceScreenViewTrackingEvent : LegalScreenViewTrackingEvent("compliance_screen")

/**
 * Sent when the tracking preferences are opened from the tracking document.
 */
object TrackingPreferenceWidgetClickTrackingEvent : DwhEvent {
    override val targetId: String = "tracking_preferences"
    override val category: String = "legal"
    /**
     * Uses the same subcategory that TrackingScreenViewTrackingEvent sends, so the click falls
     * under the tracking screen, while targetId names the preferences entry.
     */
    override val subcategory: String = "tracking_screen"
    override val action: String = "click"
}
