/*
 * Suspending check of one debug toggle's current on or off state.
 */
package de.bravivan.contract.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

interface IsDebugToggleEnabledUseCase {
    suspend operator fun invoke(toggle: DebugToggle): Boolean
}
