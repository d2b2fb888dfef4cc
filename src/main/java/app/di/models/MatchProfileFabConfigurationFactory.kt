/*
 * Picks the floating action button configuration for a match profile from the contact state, like
 * state, onboarding and partner profile type. Profiles for which isObneRel() holds get no button.
 * Otherwise the contact state selects a Like, Chat or AddMessage configuration.
 */
package app.di.models

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

class MatchProfileFabConfigurationFactory {
    fun create(
        contactState: ContactState,
        likeState: MatchProfileLikeState,
        onboarding: MatchProfileOnboarding,
        partnerProfileType: PartnerProfileType
    ): MatchProfileFabConfiguration {
        if (partnerProfileType.isObneRel()) return MatchProfileFabConfiguration.None
        return when (contactState) {
            ContactState.NOCONTACT -> {
                // Only likes of the whole profile count, so an InProgress or Liked state holding
                // another kind of Like leaves both flags false.
                val isLiked = likeState is MatchProfileLikeState.Liked && likeState.like is Like.Profile
                val isInProgress = likeState is MatchProfileLikeState.InProgress && likeState.like is Like.Profile

                MatchProfileFabConfiguration.Like(
                    loading = isInProgress,
                    liked = isLiked,
                    onboardingRequested = onboarding is MatchProfileOnboarding.ProfileLike,
                    visible = true
                )
            }

            // Incoming contacts get the same Like configuration as NOCONTACT except that visible
            // is false, so the state is still computed but the button is hidden.
            ContactState.INCOMING -> {
                val isLiked = likeState is MatchProfileLikeState.Liked && likeState.like is Like.Profile
                val isInProgress =
                    likeState is MatchProfileLikeState.InProgress && likeState.like is Like.Profile
                MatchProfileFabConfiguration.Like(
                    loading = isInProgress,
                    liked = isLiked,
                    onboardingRequested = onboarding is MatchProfileOnboarding.ProfileLike,
                    visible = false
                )
            }

            ContactState.ACCEPTED -> MatchProfileFabConfiguration.Chat
            // Onboarding is requested here only when the pending onboarding is AddMessage, whereas
            // the Like branches check for ProfileLike.
            ContactState.OUTGOING -> MatchProfileFabConfiguration.AddMessage(onboarding is MatchProfileOnboarding.AddMessage)

        }
    }
}
