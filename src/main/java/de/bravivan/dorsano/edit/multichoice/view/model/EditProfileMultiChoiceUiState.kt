package de.bravivan.dorsano.edit.multichoice.view.model

import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation

/** A multiple-choice editor: the element's topic, its choices, the chosen keys, its own answer, submission and overlay. */
data class EditProfileMultiChoiceUiState(
    val title: String,
    val items: List<ProfileElementTranslation>,
    val selectedKeys: Set<String>,
    val freetextState: FreetextState = FreetextState.WithoutFreetext,
    val submitting: Boolean = false,
    val overlayState: EditProfileOverlayState = EditProfileOverlayState.NoOverlay,
)
