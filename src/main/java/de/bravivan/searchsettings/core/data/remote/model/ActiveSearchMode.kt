/*
 * Lists two search modes for Moshi; COUNTRY_AND_REGION carries the DefaultEnumValue marker.
 */
package de.bravivan.searchsettings.core.data.remote.model

import com.squareup.moshi.JsonClass
import serialization.DefaultEnumValue

@JsonClass(generateAdapter = false)
enum class ActiveSearchMode {
    @DefaultEnumValue
    COUNTRY_AND_REGION,
    DISTANCE
}
