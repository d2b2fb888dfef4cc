/*
 * Contract for reporting one step of a push, such as OPENED, together with its
 * PushNotificationTrackingData.
 */
package de.bravivan.notification.contract.tracking.domain.usecase

import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType

interface TrackPushNotificationUseCase {
    suspend operator fun invoke(data: PushNotificationTrackingData, type: PushNotificationTrackingEventType)
}
