package de.bravivan.contract.user.settings.domain.model

/**
 * The base settings the backend hands out for the user's country.
 */
data class Settings(
    val consentSettings: ConsentSettings,
    val distanceRanges: List<DistanceRange>
)
