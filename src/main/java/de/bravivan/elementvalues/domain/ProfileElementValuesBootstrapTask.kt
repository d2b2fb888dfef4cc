/*
 * A start-up step that refreshes the catalogue through the update use case and maps the resulting
 * Result to a BootstrapState.
 */
package de.bravivan.elementvalues.domain

import app.bootstrap2.BootstrapStarter
import app.bootstrap2.BootstrapState
import de.bravivan.core.models.Result
import de.bravivan.elementvalues.domain.usecase.AreElementValuesAvailableUseCase
import de.bravivan.elementvalues.domain.usecase.UpdateProfileElementValuesUseCase

/** Loads the profile element values at the app's start; the start fails only when none are known yet. */
class ProfileElementValuesBootstrapTask(
    private val updateProfileElementValues: UpdateProfileElementValuesUseCase,
    private val areElementValuesAvailable: AreElementValuesAvailableUseCase,
) : BootstrapStarter {
    /**
     * On failure, the first Error argument is true only when no values are stored, so an older
     * catalogue lets start-up go on. Example: offline with cached values gives Error(false,
     * error).
     */
    override suspend fun launch(): BootstrapState =
        when (val result = updateProfileElementValues()) {
            is Result.Success -> BootstrapState.Success
            is Result.Error -> BootstrapState.Error(!areElementValuesAvailable(), result.error)
        }
}
