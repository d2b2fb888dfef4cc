/*
 * Lists the ethnicity values exchanged with the remote service, serialized by each constant's
 * name.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class Ethnicity {
    OTHER,
    WHITE,
    HISPANIC_LATINO,
    AFRICAN_AMERICAN,
    ASIAN_PACIFIC_DESCENT,
    KOREAN,
    JAPANESE,
    CHINESE,
    INDIAN,
    ARABIC_MIDDLE_EASTERN,
    NATIVE_AMERICAN,
    ABORIGINAL,
    PAKISTANI,
    BANGLADESHI,
    /**
     * NO_CHOICE and PREFER_NOT_TO_SPECIFY are separate constants, so each is encoded and decoded
     * on its own.
     */
    NO_CHOICE,
    PREFER_NOT_TO_SPECIFY
}
