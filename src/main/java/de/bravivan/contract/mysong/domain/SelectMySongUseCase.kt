/*
 * Takes only a song id and returns a core Result carrying Unit, so no song data comes back.
 */
package de.bravivan.contract.mysong.domain

import de.bravivan.core.models.Result

/** Saves a song as the member's song (not in the tree: written from the song picker's view model). */
interface SelectMySongUseCase {
    suspend operator fun invoke(songId: String): Result<Unit>
}
