/*
 * A fixed analytics event that sets no cd values, so one object serves every tap on the match
 * notification.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

object MatchNotificationClickTrackingEvent : DwhEvent {
    override val category = "zenvevex"
    override val subcategory = "match_notification"
    override val action = "click"
    override val targetId = "match_notification"
}
