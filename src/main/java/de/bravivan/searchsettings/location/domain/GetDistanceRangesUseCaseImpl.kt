/*
 * Fetches the settings anew on every call and returns their distanceRanges list, so the result
 * follows whatever the settings use case currently returns.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository

/**
 * Not in the tree; written from its factory: the distance ranges of the app's base settings.
 */
class GetDistanceRangesUseCaseImpl(
    private val getSettingsUseCase: GetSettingsUseCase,
    private val searchOptionsRepository: SearchOptionsRepository,
) : GetDistanceRangesUseCase {
    override fun invoke(): List<DistanceRange> = getSettingsUseCase().distanceRanges
}
