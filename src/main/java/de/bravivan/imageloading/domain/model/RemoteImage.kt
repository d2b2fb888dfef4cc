package de.bravivan.imageloading.domain.model

/**
 * An image on the server; the version changes when the image behind the same URL changes.
 */
data class RemoteImage(
    val imageUrl: String,
    val version: Int = 0,
    val cacheable: Boolean = true,
)
