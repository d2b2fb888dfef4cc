/*
 * Models the user's like on a match profile and adds reified extension checks that filter by Like
 * subtype, so callers can ask whether a like of one specific kind is confirmed or still pending.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.contract.messaging.base.domain.model.Like

/**
 * The like the user made on this profile: none, one being sent, or one the server took.
 */
sealed interface MatchProfileLikeState {
    data object NothingLiked : MatchProfileLikeState

    data class InProgress(val like: Like) : MatchProfileLikeState

    data class Liked(val like: Like) : MatchProfileLikeState
}

/**
 * Returns null unless the state is Liked and its like is an instance of T, so an InProgress like
 * never counts here.
 */
inline fun <reified T : Like> MatchProfileLikeState.getLikedOrNull(): T? {
    return (this as? MatchProfileLikeState.Liked)?.like as? T
}

inline fun <reified T : Like> MatchProfileLikeState.isLiked(): Boolean = getLikedOrNull<T>() != null

/**
 * True only for InProgress whose like is a T; NothingLiked and Liked both give false.
 */
inline fun <reified T : Like> MatchProfileLikeState.isLoading(): Boolean = (this as? MatchProfileLikeState.InProgress)?.like is T

/**
 * Like isLoading, but the pending like must also pass block; any other state gives false without
 * calling block.
 */
inline fun <reified T : Like> MatchProfileLikeState.isLoading(block: (T) -> Boolean): Boolean =
    ((this as? MatchProfileLikeState.InProgress)?.like as? T)?.let(block) ?: false
