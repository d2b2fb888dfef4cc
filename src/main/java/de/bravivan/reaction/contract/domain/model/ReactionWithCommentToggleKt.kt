/*
 * Defines the module-internal key string that ReactionWithCommentToggle exposes as its key.
 */
package de.bravivan.reaction.contract.domain.model

internal const val KEY_REACTION_WITH_COMMENT_ENABLED = "isEnableReactionWithComment_20220727"
