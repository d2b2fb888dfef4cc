/*
 * Describes the like hints of a lifestyle group. LikeForbidden turns everything off, and
 * LikeAllowed shows exactly one of the two kinds of hint.
 */
package de.bravivan.matchprofile.ui.detailslist.model

sealed interface LifestyleGroupLikeState {

    val showCategoryLikeHint: Boolean
    val showItemLikeHints: Boolean
    val showOnboarding: Boolean

    data class LikeAllowed(
        override val showItemLikeHints: Boolean,
        override val showOnboarding: Boolean,
    ) : LifestyleGroupLikeState {
        /** The category hint shows only while the item hints are hidden. */
        override val showCategoryLikeHint = !showItemLikeHints
    }

    /**
     * All three flags are constant false, so a forbidden group never shows hints or onboarding.
     */
    data object LikeForbidden : LifestyleGroupLikeState {
        override val showCategoryLikeHint = false
        override val showItemLikeHints = false
        override val showOnboarding = false
    }
}
