/*
 * State for the editable profile screen, pairing a profile header with a lifestyle section state.
 */
package de.bravivan.messenger.app.profile.editable.view.model.uistate

import profileheader.BaseProfileFragment

sealed interface DorsaNoUiState {

    data class Content(
        val header: BaseProfileFragment,
        val lifestyle: LifestyleSectionUiState
    ) : DorsaNoUiState
}
