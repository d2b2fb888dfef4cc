/*
 * Server form of the consent flags. Each flag defaults to null when its key is missing, which
 * leaves the choice of default to whatever maps it.
 */
package de.bravivan.user.settings.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentSettingsResponse(
    val isConsentToStoreEthnicityRequired: Boolean? = null,
    val isConsentToStorePoliticalViewRequired: Boolean? = null,
    val isConsentToStoreReligionRequired: Boolean? = null
)
