package de.bravivan.dorsano.edit.gallery.view.model

import android.os.Parcelable
import de.bravivan.pictures.domain.model.GalleryPicture
import kotlinx.parcelize.Parcelize

/**
 * What the gallery editor opens with: the own pictures already known.
 */
@Parcelize
data class EditGalleryParams(val pictures: List<GalleryPicture>) : Parcelable
