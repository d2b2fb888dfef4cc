package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.AdjustEvent

/**
 * The user finished the questionnaire; reported to Adjust under [adjustTrackingId].
 */
data class TestFinishTrackingEvent(
    override val adjustTrackingId: String,
) : AdjustEvent
