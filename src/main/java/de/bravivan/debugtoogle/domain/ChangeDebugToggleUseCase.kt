/*
 * Lets the debug settings set or clear the global overwrite of one toggle.
 */
package de.bravivan.debugtoogle.domain

class ChangeDebugToggleUseCase(
    private val debugToggleRepository: DebugToggleRepository
) {
    /**
     * A null value removes the overwrite, so the configured value applies again.
     */
    suspend operator fun invoke(key: String, value: Boolean?) {
        // Only the global overwrite is touched here; per-country overwrites stay as they are.
        debugToggleRepository.setToggleValue(key, value)
    }
}
