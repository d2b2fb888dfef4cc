package matchprofile.mapper

import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.aldarex.favorite.domain.model.Favorite
import de.bravivan.messenger.favorites.view.model.FavoriteListTrackingPath
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.view.model.tracking.VisitorListTrackingPath

/**
 * Both mappers build identical params except trackingPath, which records whether the profile was
 * opened from the favorites or the visitors list.
 */
class MatchProfileParamsFactory {

    fun mapFavorite(favorite: Favorite) = MatchProfileParams(
        partnerId = favorite.userId,
        profileName = favorite.displayName,
        age = favorite.age,
        occupation = favorite.occupation,
        matchingPoints = favorite.matchingPoints.toString(),
        badge = "",
        isUnlocked = favorite.isUnlockedByMe,
        isCover = favorite.pictureURL.isNotEmpty(),
        initialAction = MatchProfileInitialAction.None,
        trackingPath = FavoriteListTrackingPath
    )

    fun mapVisitor(visitor: Visitor) = MatchProfileParams(
        partnerId = visitor.userId,
        profileName = visitor.displayName,
        age = visitor.age,
        occupation = visitor.occupation,
        matchingPoints = visitor.matchingPoints.toString(),
        badge = "",
        isUnlocked = visitor.isUnlockedByMe,
        isCover = visitor.pictureURL.isNotEmpty(),
        initialAction = MatchProfileInitialAction.None,
        trackingPath = VisitorListTrackingPath
    )
}
