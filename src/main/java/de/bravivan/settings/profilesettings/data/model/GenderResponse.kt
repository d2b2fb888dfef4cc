/*
 * Gender values for response models; Moshi code generation is off, and UNKNOWN carries
 * DefaultEnumValue.
 */
package de.bravivan.settings.profilesettings.data.model

import com.squareup.moshi.JsonClass

import jsonenum.DefaultEnumValue

@JsonClass(generateAdapter = false)
enum class GenderResponse {
    MALE,
    FEMALE,
    DIVERSE,
    @DefaultEnumValue UNKNOWN
}
