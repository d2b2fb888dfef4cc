/*
 * Routes each push-notification tracking call by its messenger app notification type: registration
 * reminders go to the legacy use case, four other types become a PushNotificationTrackingEvent
 * sent through TrackEventUseCase, and unknown or null types are reported to
 * NotificationTrackingFallback.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase

import fallback.NotificationTrackingFallback
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.rtm.notifications.tracking.domain.model.PushNotificationTrackingEvent
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase

class TrackPushNotificationUseCaseImpl(
    private val trackEvent: TrackEventUseCase,
    private val legacyTrackPushNotificationUseCase: LegacyTrackPushNotificationUseCase
    ) : TrackPushNotificationUseCase {

    /**
     * The when has no else branch, so a new constant in PushNotificationTrackingEventType will not
     * compile until it gets an action here.
     */
    private fun getActionFromEventType(type: PushNotificationTrackingEventType) = when (type) {
        PushNotificationTrackingEventType.RECEIVED -> "received"
        PushNotificationTrackingEventType.DISPLAYED -> "displayed"
        PushNotificationTrackingEventType.OPENED -> "opened"
    }

    /**
     * The campaignId argument is the fixed label picked in invoke and becomes targetType; an
     * opened NEW_VISITOR notification yields targetType visitor and action opened.
     */
    private fun trackEvent(campaignId: String, data: PushNotificationTrackingData, type: PushNotificationTrackingEventType) {
        val event = PushNotificationTrackingEvent(
            targetType = campaignId,
            action = getActionFromEventType(type),
            chiffre = data.chiffre,
            text = data.textKey
        )

        // Calls the injected TrackEventUseCase, because this private method takes three arguments
        // rather than one event.
        trackEvent(event)
    }

    override suspend fun invoke(data: PushNotificationTrackingData, type: PushNotificationTrackingEventType) {
        when (data.messengerAppNotificationType) {
            "REGISTRATION_REMINDER" -> legacyTrackPushNotificationUseCase(data, type)
            "RECEIVED" -> trackEvent("message", data, type)
            "NEW_MUTUAL_MATCH" -> trackEvent("match", data, type)
            "NEW_INCOMING_MATCH_REQUEST" -> trackEvent("match_request", data, type)
            "NEW_VISITOR" -> trackEvent("visitor", data, type)
            else -> NotificationTrackingFallback.report()
        }
    }
}
