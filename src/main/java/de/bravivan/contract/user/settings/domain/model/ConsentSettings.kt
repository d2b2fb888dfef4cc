package de.bravivan.contract.user.settings.domain.model

/**
 * Which sensitive profile answers need an explicit consent before they are stored; none do by
 * default.
 */
data class ConsentSettings(
    val isConsentToStoreEthnicityRequired: Boolean = false,
    val isConsentToStorePoliticalViewRequired: Boolean = false,
    val isConsentToStoreReligionRequired: Boolean = false
)
