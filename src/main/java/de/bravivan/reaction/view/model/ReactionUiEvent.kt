/*
 * User actions from the reaction screen; only CommentChanged carries data, the new comment text.
 */
package de.bravivan.reaction.view.model

sealed class ReactionUiEvent {
    object SendComment : ReactionUiEvent()
    data class CommentChanged(val comment: String) : ReactionUiEvent()
    object OnTextBlockedClicked : ReactionUiEvent()
    object OnPasteForbidden : ReactionUiEvent()
    object TextAreaClicked : ReactionUiEvent()
}
