package de.bravivan.aldarex.visitor.view.model

import de.bravivan.aldarex.visitor.domain.model.Visitor

/**
 * The actions the visitor list screen sends: lifecycle and paging, an incoming visitor push,
 * clicks on teasers and blurred partners, and navigation.
 */
sealed class VisitorListUiEvent {
    data object Initialize : VisitorListUiEvent()
    data object Refresh : VisitorListUiEvent()
    data object LoadMore : VisitorListUiEvent()
    data object OnVisitorPushReceived : VisitorListUiEvent()
    data object UserVisitedVisitorList : VisitorListUiEvent()
    data object PremiumTeaserClicked : VisitorListUiEvent()
    data object UpgradeTeaserClicked : VisitorListUiEvent()
    data object ObfuscatedPartnerClicked : VisitorListUiEvent()
    data object OpenOwnProfileClicked : VisitorListUiEvent()
    /**
     * Passes the whole Visitor, unlike the events that carry only a userId.
     */
    data class OpenPartnerProfileClicked(val visitor: Visitor) : VisitorListUiEvent()
    data class OpenMatchAnalysis(val userId: String) : VisitorListUiEvent()
    /**
     * Carries the current favorite flag together with the id, in the same way as the favorites
     * screen's event.
     */
    data class OnFavoriteClicked(val userId: String, val isFavorite: Boolean) : VisitorListUiEvent()
}
