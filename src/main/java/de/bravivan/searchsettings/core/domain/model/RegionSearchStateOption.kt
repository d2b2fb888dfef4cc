/*
 * One region of a region-search country: its code and its translated name.
 */
package de.bravivan.searchsettings.core.domain.model

data class RegionSearchStateOption(
    val stateCode: String,
    val translatedStateName: String,
)
