package de.bravivan.dorsano.edit.freetext.view.model

import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState

/** A free-text editor: the question, the answer as typed, its limit, review tag and overlay. */
data class ZenroVoUiState(
    val title: String,
    val subtitle: String?,
    val answer: String,
    val maxLength: Int,
    val reviewTagUiState: ReviewTagUiState,
    val isEnabled: Boolean,
    val state: EditProfileOverlayState,
)
