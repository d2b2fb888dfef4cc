package de.bravivan.messenger.photo.background.view.model

import de.bravivan.messenger.photo.background.domain.model.BackgroundImagesWithSelectedBackgroundImage

/** The background image picker's state. */
sealed class BackgroundImageUiState {
    object Loading : BackgroundImageUiState()

    object Error : BackgroundImageUiState()

    data class Content(val backgroundImagesWithSelectedBackgroundImage: BackgroundImagesWithSelectedBackgroundImage) :
        BackgroundImageUiState()
}
