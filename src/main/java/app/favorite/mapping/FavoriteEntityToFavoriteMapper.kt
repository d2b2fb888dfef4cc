/*
 * Converts a stored favorite entity into the domain favorite, passing ten of its fields through
 * and turning the age into text.
 */
package app.favorite.mapping

import mapper.Mapper
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import de.bravivan.aldarex.favorite.domain.model.Favorite

class FavoriteEntityToFavoriteMapper : Mapper<FavoriteEntity, Favorite> {

    /**
     * Arguments are positional, so their order must match the Favorite constructor.
     */
    override fun map(from: FavoriteEntity): Favorite = Favorite(
        from.userId,
        from.displayName,
        from.age.toString(),
        from.occupation,
        from.matchingPoints,
        from.online,
        from.pictureURL,
        from.isFavorite,
        from.isContact,
        from.userUnlockedByMe
    )
}
