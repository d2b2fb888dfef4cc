/*
 * Turns a possibly null settings payload into domain Settings, filling each missing piece with a
 * fallback: false for consent flags, 0 for distances and an empty list for ranges.
 */
package de.bravivan.user.settings.data.remote.model

import de.bravivan.contract.user.settings.domain.model.ConsentSettings
import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.contract.user.settings.domain.model.Settings
import mapper.Mapper

class SettingsResponseToSettingsMapper : Mapper<SettingsResponse?, Settings> {

    /**
     * A null consent section gives all three flags false, as does any single missing flag.
     */
    private fun mapConsentSettingsResponse(response: ConsentSettingsResponse?): ConsentSettings {
        return ConsentSettings(
            isConsentToStoreEthnicityRequired = response?.isConsentToStoreEthnicityRequired
                ?: false,
            isConsentToStorePoliticalViewRequired = response?.isConsentToStorePoliticalViewRequired
                ?: false,
            isConsentToStoreReligionRequired = response?.isConsentToStoreReligionRequired ?: false
        )
    }

    /**
     * Name and prefix pass through unchanged; a missing imperial or metric value becomes 0.
     */
    private fun mapDistanceRanges(response: DistanceRangeResponse): DistanceRange =
        DistanceRange(
            name = response.name,
            imperial = response.imperial ?: 0,
            metric = response.metric ?: 0,
            prefix = response.prefix
        )

    override fun map(response: SettingsResponse?): Settings {
        return when (response) {
            // A null payload uses ConsentSettings' own constructor defaults instead of going
            // through mapConsentSettingsResponse.
            null -> Settings(ConsentSettings(), emptyList())
            else -> Settings(
                consentSettings = mapConsentSettingsResponse(response.consentSettings),
                distanceRanges = response.distanceRanges?.map(::mapDistanceRanges) ?: emptyList(),
            )
        }
    }
}
