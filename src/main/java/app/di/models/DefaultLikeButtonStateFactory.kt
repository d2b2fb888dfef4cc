/*
 * Maps like data, a permission flag, a loading flag and a contact state to a LikeButtonState,
 * checking loading first, then an existing like, then missing permission, and otherwise returning
 * likeable.
 */
package app.di.models

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.view.model.LikeButtonState

class DefaultLikeButtonStateFactory : LikeButtonStateFactory {
    /**
     * Loading and Likeable receive true for every contact state except INCOMING, while Liked and
     * NoLikeAllowed ignore the contact state.
     */
    private fun ContactState.isNotIncoming() = this != ContactState.INCOMING
    override fun create(
        like: Like?,
        isLikeAllowed: Boolean,
        isLoading: Boolean,
        contactState: ContactState
    ): LikeButtonState = when {
        isLoading -> LikeButtonState.Loading(contactState.isNotIncoming())
        like != null -> LikeButtonState.Liked
        !isLikeAllowed -> LikeButtonState.NoLikeAllowed
        else -> LikeButtonState.Likeable(contactState.isNotIncoming())
    }

}
