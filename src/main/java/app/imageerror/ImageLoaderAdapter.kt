/*
 * Adapts ImageFromDataLoader to ImageLoader2 by loading each URL with ErrorImage.None.
 */
package app.imageerror

import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader

class ImageLoaderAdapter(private val imageFrom: ImageFromDataLoader) : ImageLoader2 {

    override suspend fun loadImage(imageUrl: String) {
        imageFrom.load(imageUrl, ErrorImage.None)
    }
}
