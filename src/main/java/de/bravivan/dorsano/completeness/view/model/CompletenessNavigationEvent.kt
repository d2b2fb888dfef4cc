/*
 * Lists where the completeness screen can go: the editor of one element, carrying its current
 * value and tracking origin, the gallery, the question picker, or back. The objects carry no data,
 * so each is a single instance.
 */
package de.bravivan.dorsano.completeness.view.model

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue

sealed interface CompletenessNavigationEvent {

    data class OpenEditProfileElement(
        val element: ProfileElement,
        val value: ProfileElementValue,
        val trackingOrigin: EditProfileElementTrackingOrigin,
    ) : CompletenessNavigationEvent

    object OpenGallery : CompletenessNavigationEvent

    object OpenProfileQuestionsPicker : CompletenessNavigationEvent

    object NavigateUp : CompletenessNavigationEvent
}
