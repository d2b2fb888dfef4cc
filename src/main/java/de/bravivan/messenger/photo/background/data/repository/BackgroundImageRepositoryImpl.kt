package de.bravivan.messenger.photo.background.data.repository

import de.bravivan.core.models.Result
import de.bravivan.messenger.photo.background.data.remote.api.BackgroundImageApi
import de.bravivan.messenger.photo.background.data.remote.model.BackgroundImageResponse
import de.bravivan.messenger.photo.background.data.remote.model.SetImageBackgroundRequest
import de.bravivan.messenger.photo.background.domain.model.BackgroundImage
import de.bravivan.messenger.photo.background.domain.model.BackgroundImageCategory
import de.bravivan.messenger.photo.background.domain.model.BackgroundImagesWithSelectedBackgroundImage
import de.bravivan.messenger.photo.background.domain.repository.BackgroundImageRepository
import network.result.ApiResult

/** The background images of `/user/backgroundimage`, their response fields' nulls read as empty. */
class BackgroundImageRepositoryImpl(private val api: BackgroundImageApi) : BackgroundImageRepository {

    override suspend fun getBackgroundImages(): Result<BackgroundImagesWithSelectedBackgroundImage> =
        when (val result = api.getBackgroundImages()) {
            is ApiResult.Success -> Result.Success(
                BackgroundImagesWithSelectedBackgroundImage(
                    imagesByCategory = result.entity.backgroundImageCategories.orEmpty().map { category ->
                        BackgroundImageCategory(
                            backgroundImages = category.backgroundImages.orEmpty().map { it.toBackgroundImage() },
                            translatedCategoryName = category.translatedCategoryName.orEmpty(),
                        )
                    },
                    selectedBackgroundImage = result.entity.selectedBackgroundImage?.toBackgroundImage() ?: BackgroundImage("", ""),
                )
            )
            is ApiResult.ApiFailure -> Result.Error(result.exception)
        }

    override suspend fun setBackgroundImage(imageName: String): Result<Unit> =
        when (val result = api.setBackgroundImage(SetImageBackgroundRequest(imageName))) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error(result.exception)
        }

    private fun BackgroundImageResponse.toBackgroundImage() = BackgroundImage(imageName.orEmpty(), url.orEmpty())
}
