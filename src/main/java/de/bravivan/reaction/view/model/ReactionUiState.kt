/*
 * Immutable snapshot of the reaction screen: content, typed comment, teaser type, and flags for
 * the text blocker, sending and paste.
 */
package de.bravivan.reaction.view.model

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

data class ReactionUiState(
    val reactionContent: ReactionContent,
    val comment: String,
    val teaserType: MonetizationTeaserType,
    val showFreeTextBlocker: Boolean,
    val isSending: Boolean,
    val pasteForbidden: Boolean
)
