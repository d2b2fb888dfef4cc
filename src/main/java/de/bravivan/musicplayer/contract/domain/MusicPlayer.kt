/*
 * Contract for a player: set a song, toggle or query playback, observe state as a Flow of Result,
 * and reset or release it.
 */
package de.bravivan.musicplayer.contract.domain

import de.bravivan.core.models.Result
import de.bravivan.musicplayer.contract.domain.model.PlayerState
import kotlinx.coroutines.flow.Flow

interface MusicPlayer {
    fun isPlaying(): Boolean
    fun togglePlayback()
    fun setSong(song: String)
    fun getState(): Flow<Result<PlayerState>>
    fun resetPlayer(hard: Boolean)
    fun releasePlayer()
}
