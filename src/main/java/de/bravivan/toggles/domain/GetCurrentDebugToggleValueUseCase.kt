/*
 * Reads a toggle's value only from the debug toggle repository, passing the toggle's key and
 * default value.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.debugtoogle.domain.DebugToggleRepository

internal class GetCurrentDebugToggleValueUseCase(
    private val debugToggleRepository: DebugToggleRepository
) : GetCurrentToggleValueUseCase {
    override suspend operator fun invoke(toggle: Toggle): Boolean =
        debugToggleRepository.getToggleValue(toggle.key, toggle.defaultValue)
}
