/*
 * Contract for resolving a toggle's current on/off value while suspending.
 */
package de.bravivan.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle

interface GetCurrentToggleValueUseCase {
    suspend operator fun invoke(toggle: Toggle): Boolean
}
