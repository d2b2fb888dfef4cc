/*
 * Mutable builder for personality tracking events, which always carry category "personality".
 * Callers set only the fields an event needs and then call build. build clears nothing, so without
 * reset first, fields set for the previous event carry over into the next one.
 */
package de.bravivan.soldafen.domain

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent

/**
 * Collects the fields of one personality screen event; the fields stay set between events until
 * [reset] clears them.
 */
class TrackingEventBuilder {
    private var action: String? = null
    private var targetId: String? = null
    private var cd1: String? = null
    private var cd2: String? = null

    fun reset(): TrackingEventBuilder = apply {
        action = null
        targetId = null
        cd1 = null
        cd2 = null
    }

    fun action(action: String): TrackingEventBuilder = apply { this.action = action }

    fun targetId(targetId: String): TrackingEventBuilder = apply { this.targetId = targetId }

    fun cd1(cd1: String): TrackingEventBuilder = apply { this.cd1 = cd1 }

    fun cd2(cd2: String): TrackingEventBuilder = apply { this.cd2 = cd2 }

    /**
     * Copies the current values into an immutable event, so later setter calls do not change
     * events already built.
     */
    fun build(): TrackingEvent = PersonalityTrackingEvent(action, targetId, cd1, cd2)

    private data class PersonalityTrackingEvent(
        override val action: String?,
        override val targetId: String?,
        override val cd1: String?,
        override val cd2: String?
    ) : DwhEvent {
        override val category: String = "personality"
    }
}
