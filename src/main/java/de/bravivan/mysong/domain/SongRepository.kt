/*
 * Contract behind the song use cases: removal and selection return Result<Unit>, and search
 * returns the songs found as a Result.
 */
package de.bravivan.mysong.domain

import de.bravivan.contract.mysong.domain.model.Song
import de.bravivan.core.models.Result

/** The member's song choice (not in the tree: written from SongRepositoryImpl). */
interface SongRepository {
    suspend fun removeMySong(): Result<Unit>

    suspend fun searchForSongs(query: String): Result<List<Song>>

    suspend fun selectMySong(songId: String): Result<Unit>
}
