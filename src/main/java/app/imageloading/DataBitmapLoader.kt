/*
 * Adapts ImageFromDataLoader to the BitmapLoader contract, passing each URL straight through with
 * ErrorImage.None as the error image.
 */
package app.imageloading

import android.graphics.Bitmap
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader

class DataBitmapLoader(
    private val realLoader: ImageFromDataLoader
) : BitmapLoader {
    override suspend fun loadBitmap(url: String): Bitmap {
        return realLoader.load(url, ErrorImage.None)
    }

}
