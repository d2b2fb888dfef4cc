/*
 * Closed set of discovery card actions, so a when over them can be exhaustive; some carry only a
 * user id, others the whole MatchInfo.
 */
package de.bravivan.brivetro.list.view.model

sealed interface DiscoveryRalnorioUiEvent {
    data class OnMatchingPointsClicked(val userId: String) : DiscoveryRalnorioUiEvent

    data class OnPremiumTeaserClicked(val userId: String) : DiscoveryRalnorioUiEvent

    data class OnFavoriteClicked(val userId: String) : DiscoveryRalnorioUiEvent

    data class OnRemoveClicked(val matchInfo: MatchInfo) : DiscoveryRalnorioUiEvent

    data class OnCardClicked(val matchInfo: MatchInfo) : DiscoveryRalnorioUiEvent
}
