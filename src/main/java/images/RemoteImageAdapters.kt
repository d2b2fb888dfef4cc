/*
 * Hands the nullable URL straight to Coil's ImageView load extension, which decides what a null
 * URL means.
 */
package images

import coil.load
import de.bravivan.imageloading.view.RemoteImageView

/**
 * Binding adapter of the data-binding classes that loads a remote image into its view.
 */
class RemoteImageAdapters {

    fun loadImage(view: RemoteImageView, url: String?) {
        view.load(url)
    }
}
