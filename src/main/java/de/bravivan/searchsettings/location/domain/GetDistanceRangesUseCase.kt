/*
 * A single synchronous call that returns the offered distance ranges as a list.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.contract.user.settings.domain.model.DistanceRange

/**
 * Not in the tree; written from LocationSearchSettingsMapper (`getDistanceRanges()`): the distance
 * ranges a distance search offers.
 */
interface GetDistanceRangesUseCase {
    operator fun invoke(): List<DistanceRange>
}
