/*
 * Loads an image URL into a center-cropped, circle-cropped bitmap and wraps it as a plain or
 * adaptive IconCompat. Either result is null when the loader returns no bitmap.
 */
package messaging.notification.factory

import android.graphics.Bitmap
import androidx.core.graphics.drawable.IconCompat
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.processing.factory.CenterCropAndCircleCropImageProcessingRequestFactory
import resources.CommonResources

class NotificationIconFactory(
    private val imageFromDataLoader: ImageFromDataLoader,
) {

    /**
     * Passes the notification placeholder resource as the error image for the loader.
     */
    private suspend fun loadBitmap(imageUrl: String?): Bitmap? {
        return imageFromDataLoader.load(
            imageUrl,
            ErrorImage.ResId(CommonResources.notificationIconPlaceholder),
            CenterCropAndCircleCropImageProcessingRequestFactory(),
            null,
            null,
        )
    }

    suspend fun create(imageUrl: String?): IconCompat? =
        loadBitmap(imageUrl)?.let { IconCompat.createWithBitmap(it) }

    /**
     * The adaptive variant is what the conversation factory uses for bubble icons.
     */
    suspend fun createAdaptive(imageUrl: String?): IconCompat? = loadBitmap(imageUrl)
        ?.let { IconCompat.createWithAdaptiveBitmap(it) }
}
