package de.bravivan.messenger.photo.background.domain.usecase

import de.bravivan.messenger.photo.background.domain.repository.BackgroundImageRepository

/** Loads the background images by category with the member's current selection. */
class GetBackgroundImagesUseCase(private val backgroundImageRepository: BackgroundImageRepository) {
    suspend operator fun invoke() = backgroundImageRepository.getBackgroundImages()
}
