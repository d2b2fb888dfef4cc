/*
 * Declares the reaction-with-comment feature toggle, keyed by the shared constant, labelled
 * "Reaction - Comment" and disabled by default.
 */
package de.bravivan.reaction.contract.domain.model

import de.bravivan.toggles.domain.model.FeatureToggle

object ReactionWithCommentToggle : FeatureToggle {
    override val key = KEY_REACTION_WITH_COMMENT_ENABLED

    override val name: String
        get() = "Reaction - Comment"

    override val defaultValue: Boolean
        get() = false
}
