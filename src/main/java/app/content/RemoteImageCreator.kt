/*
 * Builds remote images from a URL, always with the shared single-image placeholder, and with
 * caching on unless the caller turns it off.
 */
package app.content

import de.bravivan.imageloading.domain.model.RemoteImage
import de.bravivan.imageloading.domain.model.factory.RemoteImageFactory
import common.CommonResources

class RemoteImageCreator(
    private val remoteImageFactory: RemoteImageFactory
) {
    fun createRemoteImage(imageUrl: String, isCachingEnabled: Boolean = true): RemoteImage {
        return remoteImageFactory.create(imageUrl, CommonResources.fd_img_placeholder_single, isCachingEnabled)
    }
}
