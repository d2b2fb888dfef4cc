/*
 * Converts favorites and visitors into MatchProfileParams for opening a match profile. Both
 * mappers copy user id, name, age, occupation, unlock state and picture the same way. They differ
 * only in the source type and in the tracking path object they attach.
 */
package matchprofile.mapper

import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.aldarex.favorite.domain.model.Favorite
import de.bravivan.messenger.favorites.view.model.FavoriteListTrackingPath
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.view.model.tracking.VisitorListTrackingPath

class MatchProfileParamsFactory {

    /**
     * matchingPoints is turned into a string, verified is always false and gradientId always null.
     * hasPicture depends only on whether pictureURL is non-empty, not on any separate flag.
     */
    fun mapFavorite(favorite: Favorite) = MatchProfileParams(
        chiffre = favorite.userId,
        displayName = favorite.displayName,
        age = favorite.age,
        occupation = favorite.occupation,
        matchingPoints = favorite.matchingPoints.toString(),
        verified = false,
        pictureUrl = favorite.pictureURL,
        gradientId = null,
        unlockedByMe = favorite.isUnlockedByMe,
        hasPicture = favorite.pictureURL.isNotEmpty(),
        initialAction = MatchProfileInitialAction.None,
        trackingPath = FavoriteListTrackingPath
    )

    /**
     * Mirrors mapFavorite field for field except for the tracking path, so a change to one mapping
     * should be applied to both to keep profiles opened from either list consistent.
     */
    fun mapVisitor(visitor: Visitor) = MatchProfileParams(
        chiffre = visitor.userId,
        displayName = visitor.displayName,
        age = visitor.age,
        occupation = visitor.occupation,
        matchingPoints = visitor.matchingPoints.toString(),
        verified = false,
        pictureUrl = visitor.pictureURL,
        gradientId = null,
        unlockedByMe = visitor.isUnlockedByMe,
        hasPicture = visitor.pictureURL.isNotEmpty(),
        initialAction = MatchProfileInitialAction.None,
        trackingPath = VisitorListTrackingPath
    )
}
