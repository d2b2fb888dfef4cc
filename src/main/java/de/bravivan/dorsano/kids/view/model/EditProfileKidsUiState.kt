package de.bravivan.dorsano.kids.view.model

import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState

/** The kids editor: whether the user has kids, the two counts as typed and the save state. */
data class EditProfileKidsUiState(
    val isEnabledState: Boolean = false,
    val kidsTotalTopic: String = "",
    val kidsAtHomeTopic: String = "",
    val kidsTotalValue: String = "",
    val kidsAtHomeValue: String = "",
    val isSubmitting: Boolean = false,
    val overlayState: EditProfileOverlayState = EditProfileOverlayState.NoOverlay,
)
