/*
 * Returns a core Result carrying Unit, so no song data comes back to the caller.
 */
package de.bravivan.contract.mysong.domain

import de.bravivan.core.models.Result

/** Removes the member's song (not in the tree: the interface of `RemoveMySongUseCaseImpl`). */
interface RemoveMySongUseCase {
    suspend operator fun invoke(): Result<Unit>
}
