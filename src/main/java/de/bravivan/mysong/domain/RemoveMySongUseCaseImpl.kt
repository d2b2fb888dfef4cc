/*
 * Clears the member's song: invoke forwards to SongRepository.removeMySong and returns its Result
 * unchanged.
 */
package de.bravivan.mysong.domain

import de.bravivan.contract.mysong.domain.RemoveMySongUseCase

/** Not in the tree: written from its factory. */
class RemoveMySongUseCaseImpl(private val songRepository: SongRepository) : RemoveMySongUseCase {
    override suspend fun invoke() = songRepository.removeMySong()
}
