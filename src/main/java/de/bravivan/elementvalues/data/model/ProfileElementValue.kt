/*
 * Describes one profile element with its identifier, translations and input limits.
 */
package de.bravivan.elementvalues.data.model

import serialization.Json
import java.io.Serializable

data class ProfileElementValue(
    val identifier: ProfileElementId,
    val topic: String = "",
    @Json("values")
    val translations: List<ProfileElementTranslation> = listOf(),
    val type: ProfileElementType,
    private val writable: Boolean = true,
    val maxChars: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0
) : Serializable {
    /**
     * Read-only whenever writable is false, or the identifier is ZODIAC_SIGN or BODY_HEIGHT;
     * BODY_HEIGHT with writable true still returns true.
     */
    fun isReadOnly(): Boolean = writable.not()
        .or(ProfileElementId.ZODIAC_SIGN == identifier)
        .or(ProfileElementId.BODY_HEIGHT == identifier)
}
