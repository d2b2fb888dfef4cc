/*
 * Maps a user personal data response to PhotoUploadAlriRiaContent, converting the age to text and
 * turning every missing field into an empty string, so the result holds no nulls.
 */
package app.photoupload.focus

import de.bravivan.photoupload.data.model.UserPersonalDataResponse
import de.bravivan.photoupload.domain.model.PhotoUploadAlriRiaContent
import mapper.Mapper

class PhotoUploadAlriRiaContentMapper :
    Mapper<UserPersonalDataResponse, PhotoUploadAlriRiaContent> {

    override fun map(from: UserPersonalDataResponse) = PhotoUploadAlriRiaContent(
        displayName = from.displayName.orEmpty(),
        age = from.age?.toString().orEmpty(),
        occupation = from.occupation.orEmpty()
    )
}
