package de.bravivan.musicplayer.contract.domain.model

/**
 * Playback state of the song player.
 */
enum class PlayerState {
    PREPARING,
    PLAYING,
    PAUSED,
    STOPPED,
}
