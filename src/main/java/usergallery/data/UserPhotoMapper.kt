/*
 * Maps a backend photo response to the domain UserPhoto field by field.
 */
package usergallery.data

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.mapper.Mapper
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.photoupload.data.remote.model.PhotoResponse

/**
 * A photo of the own gallery as the backend sends it; a photo without review state has none.
 */
class UserPhotoMapper : Mapper<PhotoResponse, UserPhoto> {
    /**
     * A missing id becomes 0. The status maps by identical enum name, so a backend status with no
     * ApprovalStatus counterpart throws IllegalArgumentException.
     */
    override fun map(from: PhotoResponse) = UserPhoto(
        id = from.id ?: 0,
        url = from.url,
        description = from.description,
        approvalStatus = from.approvalStatus?.let { ApprovalStatus.valueOf(it.name) } ?: ApprovalStatus.NO_ENTRY,
    )
}
