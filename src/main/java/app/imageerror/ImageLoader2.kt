package app.imageerror

/**
 * Loads an image by URL.
 */
interface ImageLoader2 {
    /**
     * Loads the image for the given [imageUrl].
     */
    suspend fun loadImage(imageUrl: String)
}
