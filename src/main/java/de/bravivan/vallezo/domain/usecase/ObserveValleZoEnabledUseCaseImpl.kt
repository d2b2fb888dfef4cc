/*
 * Returns the general feature observer's result for ValleZoToggle, so watchers follow that
 * toggle's key.
 */
package de.bravivan.vallezo.domain.usecase

import de.bravivan.contract.featuretoggle.domain.ObserveFeatureEnabledUseCase
import de.bravivan.vallezo.domain.model.ValleZoToggle

class ObserveValleZoEnabledUseCaseImpl(
    private val observeFeatureEnabled: ObserveFeatureEnabledUseCase
) {

    suspend operator fun invoke() = observeFeatureEnabled(ValleZoToggle)
}
