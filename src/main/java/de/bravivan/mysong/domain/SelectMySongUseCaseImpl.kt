/*
 * Saves the member's song: invoke passes the id to SongRepository.selectMySong and returns its
 * Result.
 */
package de.bravivan.mysong.domain

import de.bravivan.contract.mysong.domain.SelectMySongUseCase

/** Not in the tree: written from its factory. */
class SelectMySongUseCaseImpl(private val songRepository: SongRepository) : SelectMySongUseCase {
    override suspend fun invoke(songId: String) = songRepository.selectMySong(songId)
}
