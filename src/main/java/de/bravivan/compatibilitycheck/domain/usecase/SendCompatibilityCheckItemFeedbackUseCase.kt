/*
 * Reports a user's answer on one finding as a single tracking event and returns nothing.
 */
package de.bravivan.compatibilitycheck.domain.usecase

import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItemFeedback
import de.bravivan.compatibilitycheck.domain.model.tracking.CompatibilityCheckItemFeedbackTrackingEvent
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import serialization.JsonSerializer

/**
 * Feedback on a finding goes to tracking, with the finding itself as JSON.
 */
class SendCompatibilityCheckItemFeedbackUseCase(
    private val jsonSerializer: JsonSerializer,
    private val trackEvent: TrackEventUseCase
) {
    operator fun invoke(
        partnerId: String,
        item: CompatibilityCheckItem,
        index: Int,
        feedback: CompatibilityCheckItemFeedback
    ) {
        // lowercase() ignores the device locale, so cd1 is always positive or negative. For
        // example, NEGATIVE on the finding at index 2 gives cd1 negative and cd3 2, with cd2 the
        // serialized item.
        trackEvent(
            CompatibilityCheckItemFeedbackTrackingEvent(
                targetId = partnerId,
                cd1 = feedback.name.lowercase(),
                cd2 = jsonSerializer.serialize(item),
                cd3 = index.toString()
            )
        )
    }
}
