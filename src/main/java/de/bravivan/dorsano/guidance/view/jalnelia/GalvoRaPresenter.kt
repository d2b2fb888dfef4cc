/*
 * Implements the profile-questions layer's presenter by sending one DwhEvent per callback. Each
 * event carries category few_profile_questions, subcategory layer, the action view, tap or close,
 * and the value of the path the layer opened from.
 */
package de.bravivan.dorsano.guidance.view.jalnelia

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingPath

/** Tracks the profile-questions layer on the path it was opened from. */
class GalvoRaPresenter(
    private val trackingPath: TrackingPath,
    private val trackEventUseCase: TrackEventUseCase,
) : JalneLiaPresenter {
    override fun onViewed() = track("view")

    override fun onAnswerQuestionsClicked() = track("tap")

    override fun onCloseClicked() = track("close")

    /**
     * Each call builds a fresh event, so repeated taps send repeated events.
     */
    private fun track(action: String) = trackEventUseCase(JalneLiaLayerEvent(action, trackingPath.value))

    private class JalneLiaLayerEvent(override val action: String, override val path: String) : DwhEvent {
        override val category: String = "few_profile_questions"
        override val subcategory: String = "layer"
    }
}
