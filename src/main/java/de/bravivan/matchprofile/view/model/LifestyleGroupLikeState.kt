/*
 * Sealed state for whether a lifestyle group can be liked and which like hints appear;
 * LikeForbidden hides every hint and the onboarding.
 */
package de.bravivan.matchprofile.view.model

sealed interface LifestyleGroupLikeState {

    val showCategoryLikeHint: Boolean
    val showItemLikeHints: Boolean
    val showOnboarding: Boolean

    data class LikeAllowed(
        override val showItemLikeHints: Boolean,
        override val showOnboarding: Boolean,
    ) : LifestyleGroupLikeState {

        /**
         * The category hint shows exactly when item hints don't, so showItemLikeHints = false
         * gives true.
         */
        override val showCategoryLikeHint = !showItemLikeHints
    }

    data object LikeForbidden : LifestyleGroupLikeState {
        override val showCategoryLikeHint = false
        override val showItemLikeHints = false
        override val showOnboarding = false
    }
}
