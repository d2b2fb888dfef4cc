/*
 * Background image record pairing a name with a URL string.
 */
package de.bravivan.messenger.photo.background.domain.model

data class BackgroundImage(
    val imageName: String,
    val url: String
)
