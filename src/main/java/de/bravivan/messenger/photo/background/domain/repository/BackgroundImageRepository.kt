/*
 * Suspending contract to load categorized images with the current selection, and to select an
 * image by its name, each returning a Result.
 */
package de.bravivan.messenger.photo.background.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.messenger.photo.background.domain.model.BackgroundImagesWithSelectedBackgroundImage

interface BackgroundImageRepository {
    suspend fun getBackgroundImages(): Result<BackgroundImagesWithSelectedBackgroundImage>
    suspend fun setBackgroundImage(imageName: String): Result<Unit>
}
