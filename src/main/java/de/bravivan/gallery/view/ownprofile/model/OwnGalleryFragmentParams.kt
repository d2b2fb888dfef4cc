package de.bravivan.gallery.view.ownprofile.model

import android.os.Parcelable
import de.bravivan.pictures.domain.model.GalleryPicture
import kotlinx.parcelize.Parcelize

/**
 * What the own gallery opens with: the own pictures and the one shown first.
 */
@Parcelize
data class OwnGalleryFragmentParams(
    val index: Int,
    val pictures: List<GalleryPicture>,
) : Parcelable
