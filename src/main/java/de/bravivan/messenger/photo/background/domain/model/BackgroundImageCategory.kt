/*
 * Groups background images under one translated category name.
 */
package de.bravivan.messenger.photo.background.domain.model

data class BackgroundImageCategory(
    val backgroundImages: List<BackgroundImage>,
    val translatedCategoryName: String
)
