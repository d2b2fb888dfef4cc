/*
 * Actions the screen sends to onEvent: load a page, refresh, or acknowledge the shown message.
 */
package de.bravivan.matchrequest.outgoing.view.model

sealed class OutgoingMatchRequestUiEvent {
    data object LoadMore : OutgoingMatchRequestUiEvent()
    data object Refresh : OutgoingMatchRequestUiEvent()
    data object UserMessageShown : OutgoingMatchRequestUiEvent()
}
