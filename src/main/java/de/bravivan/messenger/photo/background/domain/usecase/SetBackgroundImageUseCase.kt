package de.bravivan.messenger.photo.background.domain.usecase

import de.bravivan.messenger.photo.background.domain.repository.BackgroundImageRepository

/** Stores the background image the member picked, by its name. */
class SetBackgroundImageUseCase(private val backgroundImageRepository: BackgroundImageRepository) {
    suspend operator fun invoke(imageName: String) = backgroundImageRepository.setBackgroundImage(imageName)
}
