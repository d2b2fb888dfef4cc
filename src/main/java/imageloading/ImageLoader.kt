/*
 * Delegates to Coil's load extension, which starts the request asynchronously.
 */
package imageloading

import android.widget.ImageView
import coil.load

/**
 * Loads a remote image into an image view; a missing view is ignored.
 */
class ImageLoader {

    fun load(imageView: ImageView?, url: String) {
        imageView?.load(url)
    }
}
