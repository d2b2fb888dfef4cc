/*
 * Contract for turning like data, a like-allowed flag, a loading flag and a contact state into a
 * LikeButtonState, implemented by DefaultLikeButtonStateFactory.
 */
package app.di.models

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.view.model.LikeButtonState

interface LikeButtonStateFactory {
    fun create(
        like: Like?,
        isLikeAllowed: Boolean,
        isLoading: Boolean,
        contactState: ContactState
    ): LikeButtonState
}
