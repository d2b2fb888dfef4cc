package de.bravivan.dorsano.edit.education.view.model

import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation

/** The education editor: the degree and the title with their choices, and the save state. */
data class EducationUiState(
    val degreeTopic: String = "",
    val degreeOptions: List<ProfileElementTranslation> = emptyList(),
    val selectedDegree: String? = null,
    val titleTopic: String = "",
    val titleOptions: List<ProfileElementTranslation> = emptyList(),
    val selectedTitle: String? = null,
    val isSubmitting: Boolean = false,
    val overlayState: EditProfileOverlayState = EditProfileOverlayState.NoOverlay,
)
