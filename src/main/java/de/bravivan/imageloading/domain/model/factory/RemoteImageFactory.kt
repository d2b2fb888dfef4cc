/*
 * Wraps a URL, version and cacheable flag (default true) into a RemoteImage.
 */
package de.bravivan.imageloading.domain.model.factory

import de.bravivan.imageloading.domain.model.RemoteImage

class RemoteImageFactory {
    fun create(imageUrl: String, version: Int, cacheable: Boolean = true) =
        RemoteImage(imageUrl, version, cacheable)
}
