package de.bravivan.dorsano.edit.gallery.view.model

/**
 * One photo of the gallery editor with its review tag.
 */
data class EditGalleryPhoto(
    val id: Int,
    val url: String,
    val tag: ReviewTag,
)
