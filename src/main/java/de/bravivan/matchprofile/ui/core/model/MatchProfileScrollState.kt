/*
 * A scroll request is a value: the Scroll subtypes carry the target list index and offset hints,
 * and None means no request is pending.
 */
package de.bravivan.matchprofile.ui.core.model

/**
 * Where the partner-profile list should scroll next; None once the screen has scrolled.
 */
sealed interface MatchProfileScrollState {
    data object None : MatchProfileScrollState

    sealed interface Scroll : MatchProfileScrollState {
        data class ToAboutMeTop(val index: Int) : Scroll

        data class ToValnoTorTop(val index: Int) : Scroll

        data class ToValvoNo(val scrollToIndex: Int) : Scroll

        /**
         * addSpaceOffset asks for the larger offset, used when the item above is not the
         * compatibility card.
         */
        data class ToLifestyle(val scrollToIndex: Int, val addSpaceOffset: Boolean) : Scroll {
            /**
             * It only renames addSpaceOffset, so both always hold the same value.
             */
            val bigExtraOffset: Boolean get() = addSpaceOffset
        }

        /**
         * Objects carry no index; their target is implied by their name.
         */
        data object ToErrorCardBottom : Scroll

        data object ToInitialState : Scroll
    }
}
