/*
 * Models the like button as a closed set of states. Each state fixes the five display flags, so a
 * view can bind them without checking which state it has.
 */
package de.bravivan.matchprofile.view.model

sealed class LikeButtonState {

    abstract val visible: Boolean
    abstract val enabled: Boolean
    abstract val clickable: Boolean
    abstract val activated: Boolean
    abstract val loading: Boolean

    /**
     * This is the only state with clickable set to true. isNotIncoming is carried along but
     * changes none of the flags.
     */
    data class Likeable(val isNotIncoming: Boolean) : LikeButtonState() {
        override val visible = true
        override val enabled = true
        override val clickable = true
        override val activated = false
        override val loading = false
    }

    /**
     * Activated but not clickable, so the button is shown as liked and accepts no clicks.
     */
    object Liked : LikeButtonState() {
        override val visible = true
        override val enabled = true
        override val clickable = false
        override val activated = true
        override val loading = false
    }

    /**
     * Visible but disabled, unlike NotVisible, which hides the button.
     */
    object NoLikeAllowed : LikeButtonState() {
        override val visible = true
        override val enabled = false
        override val clickable = false
        override val activated = false
        override val loading = false
    }

    /**
     * Carries the same isNotIncoming value as Likeable, and is the only state with loading set to
     * true.
     */
    data class Loading(val isNotIncoming: Boolean) : LikeButtonState() {
        override val visible = true
        override val enabled = false
        override val clickable = false
        override val activated = false
        override val loading = true
    }

    /**
     * Every flag is false here, and this is the only state with visible set to false.
     */
    object NotVisible : LikeButtonState() {
        override val visible = false
        override val enabled = false
        override val clickable = false
        override val activated = false
        override val loading = false
    }
}
