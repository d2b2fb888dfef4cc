/*
 * A suspending refresh with no return value and no error result.
 */
package de.bravivan.contract.searchsettings.domain

interface RefreshSearchOptionsUseCase {
    /**
     * Loads the search options of the user from the backend.
     */
    suspend operator fun invoke()
}
