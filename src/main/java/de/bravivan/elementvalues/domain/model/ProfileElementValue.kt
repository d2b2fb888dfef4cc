/*
 * Describes one profile element: its id, topic, optional translations, type, write flag and
 * numeric limits, with defaults for fields that are not given.
 */
package de.bravivan.elementvalues.domain.model

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileElementValue(
    val identifier: ProfileElementId,
    val topic: String = "",
    @Json(name = "values")
    val translations: List<ProfileElementTranslation>?,
    val type: ProfileElementType,
    val writable: Boolean = true,
    val maxChars: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0,
) : Serializable {
    /**
     * Gives an empty list in place of null translations.
     */
    fun getNonNullTranslations() = translations.orEmpty()

    /**
     * Zodiac sign and body height count as read-only even when writable is true.
     */
    fun isReadOnly() =
        !writable || ProfileElementId.ZODIAC_SIGN == identifier || ProfileElementId.BODY_HEIGHT == identifier
}
