/*
 * Implements the shared debug-toggle check by delegating directly to
 * GetCurrentDebugToggleValueUseCase, so the answer comes from the debug toggle repository.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.IsDebugToggleEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

internal class IsDebugToggleEnabledUseCaseImpl(
    private val getCurrentDebugToggleValue: GetCurrentDebugToggleValueUseCase
) :
    IsDebugToggleEnabledUseCase {

    override suspend operator fun invoke(toggle: DebugToggle): Boolean =
        getCurrentDebugToggleValue(toggle)
}
