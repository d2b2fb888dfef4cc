package de.bravivan.dorsano.edit.gallery.view.model

import android.os.Parcelable
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.pictures.domain.model.GalleryPicture
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What the gallery editor opens with: the own pictures already known.
 */
@Parcelize
data class EditGalleryParams(val pictures: List<GalleryPicture>) : Parcelable {

    /** The pictures as the editor's photos; a picture carries no review state. */
    @IgnoredOnParcel
    val photos: List<UserPhoto>
        get() = pictures.map { UserPhoto(it.id, it.url, it.description, ApprovalStatus.NO_ENTRY) }
}
