package de.bravivan.dorsano.edit.singlechoice.view.model

import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation

/** A single-choice editor: the element's topic, its choices, the chosen key, submission and overlay. */
data class EditProfileSingleChoiceUiState(
    val title: String,
    val options: List<ProfileElementTranslation>,
    val selectedKey: String?,
    val isSubmitting: Boolean = false,
    val overlayState: EditProfileOverlayState = EditProfileOverlayState.NoOverlay,
)
