/*
 * Two parameterless commands, plus one that swaps the profile card's params for a new
 * ProfileParams value.
 */
package de.bravivan.contract.matchprofile.domain.model

/**
 * Actions a host screen sends to the match profile shown inside it.
 */
sealed interface MatchProfileAction {
    data object LikeProfile : MatchProfileAction
    data object RemoveProfile : MatchProfileAction
    data class UpdateProfileCardWithParams(val params: ProfileParams) : MatchProfileAction
}
