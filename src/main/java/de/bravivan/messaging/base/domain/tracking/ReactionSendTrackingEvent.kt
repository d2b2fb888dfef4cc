/*
 * Builds a DwhEvent for sending a like reaction. Category, subcategory, action and cd2 are fixed
 * constants, cd1 is the passed user id, and cd3 to cd6, path and referrer are copied from the
 * LikeTrackingData. Since they are initialized properties, all values are read once, when the
 * event is constructed.
 */
package de.bravivan.messaging.base.domain.tracking

import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent

class ReactionSendTrackingEvent(
    userId: String,
    data: LikeTrackingData,
) : DwhEvent {
    override val category = VALUE_CATEGORY
    override val subcategory = VALUE_SUB_CATEGORY
    override val action = VALUE_ACTION

    override val cd1 = userId
    override val cd2 = VALUE_CD2
    override val cd3 = data.elementTypeValue
    override val cd4 = data.elementId
    override val cd5 = data.isSimilarityValue
    override val cd6 = data.hasTextAvailableValue

    override val path = data.origin.path
    override val referrer = data.origin.referrer
}

/**
 * These constants are file-private, so every event carries the same labels, and cd2 is always
 * LIKE.
 */
private const val VALUE_CATEGORY = "messaging"
private const val VALUE_SUB_CATEGORY = "send_reaction"
private const val VALUE_ACTION = "send_message"

private const val VALUE_CD2 = "LIKE"
