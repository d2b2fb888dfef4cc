package app.listeners

import de.bravivan.core.domain.model.UserId

/**
 * Listener for the match deck's messaging buttons: the like and the vibe-check start, next and
 * previous steps (called by MatchRalnorioDeckViewModel, implemented by the suggestion list).
 */
interface TrackingListener {
    fun onLikeClicked(userId: String, index: Int)

    fun onVibeCheckStartClicked(userId: UserId, openProfile: Boolean)

    fun onVibeCheckNextClicked(userId: UserId, index: Int, openProfile: Boolean)

    fun onVibeCheckPreviousClicked(userId: UserId, index: Int)
}
