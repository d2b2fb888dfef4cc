/*
 * Events the consent screen sends to its view model. The three events that carry a list hold
 * consents the fragment has already saved with the consent SDK.
 */
package de.bravivan.impl.consents.view.model

import de.bravivan.impl.consents.domain.model.Consent

sealed interface ConsentUiEvent {
    data class AcceptAllConsents(val consent: List<Consent>) : ConsentUiEvent
    data class AcceptSelectedConsents(val consent: List<Consent>) : ConsentUiEvent
    data class RejectAllConsents(val consent: List<Consent>) : ConsentUiEvent
    data object BackOrClose : ConsentUiEvent
    data object TrackScreenView : ConsentUiEvent
    data object SkipConsents : ConsentUiEvent
}
