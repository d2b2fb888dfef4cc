/*
 * Categorized background images together with the currently selected image; both fields have a
 * default when omitted.
 */
package de.bravivan.messenger.photo.background.domain.model

data class BackgroundImagesWithSelectedBackgroundImage(
    val imagesByCategory: List<BackgroundImageCategory> = emptyList(),
    val selectedBackgroundImage: BackgroundImage = BackgroundImage("", "")
)
