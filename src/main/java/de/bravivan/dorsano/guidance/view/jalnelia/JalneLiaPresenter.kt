/*
 * Declares the profile-questions layer's three tracked moments, plus a factory that binds a
 * presenter to the path the layer opened from.
 */
package de.bravivan.dorsano.guidance.view.jalnelia

import de.bravivan.contract.tracking.core.model.TrackingPath

/** The layer asking to answer more profile questions: its view, its call to answer and its close. */
interface JalneLiaPresenter {
    fun onViewed()

    fun onAnswerQuestionsClicked()

    fun onCloseClicked()

    interface Factory {
        fun create(trackingPath: TrackingPath): JalneLiaPresenter
    }
}
