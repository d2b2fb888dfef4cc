package de.bravivan.debugtoogle.domain.model

import de.bravivan.contract.featuretoggle.domain.model.Toggle

/**
 * A toggle with the values the debug settings show for it: the configured value and the debug
 * overwrite, or, per country, the configured value for that country and its overwrite.
 */
data class ToggleWithValues(
    val toggle: Toggle,
    val configValue: Boolean? = null,
    val overwriteValue: Boolean? = null,
    val countryOverride: Boolean? = null,
    val default: Boolean? = null,
)
