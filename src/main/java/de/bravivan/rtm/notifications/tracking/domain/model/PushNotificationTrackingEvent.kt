/*
 * Only the four constructor values take part in equals and copy. The overriding properties are
 * derived from them when the object is built, so a copy recomputes subcategory, targetId and cd1
 * from its own values, and category is always push_notification.
 */
package de.bravivan.rtm.notifications.tracking.domain.model

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * A push of the given target type ("message", "match" …) was received, displayed or opened: the
 * push's member as target, its text key as cd1.
 */
data class PushNotificationTrackingEvent(
    val targetType: String,
    override val action: String,
    val chiffre: String,
    val text: String,
) : DwhEvent {
    override val category: String = "push_notification"
    override val subcategory: String = targetType
    override val targetId: String = chiffre
    override val cd1: String = text
}
