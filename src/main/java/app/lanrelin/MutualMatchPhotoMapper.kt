/*
 * Maps a mutual match response to its photo: the picture URL becomes the image URL and the unlock
 * flag becomes isUnlocked, with no fallbacks.
 */
package app.lanrelin

import de.bravivan.brivetro.list.data.model.MutualMatchResponse
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import mapper.Mapper

class MutualMatchPhotoMapper : Mapper<MutualMatchResponse, MutualMatchPhoto> {
    override fun map(from: MutualMatchResponse) = MutualMatchPhoto(
        imageUrl = from.pictureUrl,
        isUnlocked = from.userUnlockedByMe
    )
}
