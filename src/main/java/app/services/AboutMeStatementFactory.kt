/*
 * Builds the about-me element of the partner profile from the profile information and the current
 * like state, and delegates the like button's state to LikeButtonStateFactory.
 */
package app.services

import app.di.models.LikeButtonStateFactory
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import de.bravivan.matchprofile.view.model.getLikedOrNull
import de.bravivan.matchprofile.view.model.isLoading

/**
 * The partner's about-me statement with its like button; null when the partner wrote none.
 */
class AboutMeStatementFactory(
    private val likeButtonStateFactory: LikeButtonStateFactory,
) {
    /**
     * Returns null unless the statement has non-blank text; otherwise the text is kept exactly as
     * written, without trimming.
     */
    fun create(
        profileInformation: MatchProfileInformation,
        currentUserLike: MatchProfileLikeState,
        likeAllowed: Boolean,
        showLikeOnboarding: Boolean,
        contactState: ContactState,
    ): MatchProfileElement.AboutMeStatement? {
        // Null, empty and blank statements all stop here, e.g. "  " yields no element, while " Hi
        // " is kept with its spaces.
        val statement = profileInformation.aboutMeStatement?.takeIf { it.isNotBlank() } ?: return null
        // The like and its loading flag are both read from the state with the
        // Like.AboutMeStatement type argument, and the onboarding flag is passed through as given.
        return MatchProfileElement.AboutMeStatement(
            aboutMeStatement = statement,
            likeButtonState = likeButtonStateFactory.create(
                like = currentUserLike.getLikedOrNull<Like.AboutMeStatement>(),
                isLikeAllowed = likeAllowed,
                isLoading = currentUserLike.isLoading<Like.AboutMeStatement>(),
                contactState = contactState,
            ),
            showOnboarding = showLikeOnboarding,
        )
    }
}
