package de.bravivan.pictures.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One picture of a gallery: its id, address and description.
 */
@Parcelize
data class GalleryPicture(
    val id: Int,
    val url: String,
    val description: String,
) : Parcelable
