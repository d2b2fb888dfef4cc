/*
 * Builds the locally stored favorite entity from a remote favorite response. The fields are copied
 * by name inside run, so the response's own properties are read directly. The response's chiffre
 * becomes the entity's userId, and the matching points come from the nested howWeMatch object.
 */
package app.favorite.mapping

import mapper.Mapper
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse

class FavoriteResponseToFavoriteEntityMapper : Mapper<FavoriteResponse, FavoriteEntity> {

    override fun map(from: FavoriteResponse) = from.run {
        FavoriteEntity(
            userId = chiffre,
            displayName = displayName,
            age = age,
            gender = gender,
            occupation = occupation,
            visited = visited,
            newEntry = newEntry,
            matchingPoints = howWeMatch.matchingpoints,
            whatMakesMeSpecial = whatMakesMeSpecial,
            online = online,
            pictureURL = pictureURLs.firstOrNull()?.url ?: "",
            isFavorite = isFavorite,
            backgroundId = backgroundId,
            userUnlockedByMe = userUnlockedByMe,
            isContact = isContact,
            ethnicity = ethnicity
        )
    }
}
