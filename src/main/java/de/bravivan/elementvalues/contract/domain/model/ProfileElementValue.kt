/*
 * Describes one profile element with its choices, input type and limits, where every limit
 * defaults to zero and writable defaults to true.
 */
package de.bravivan.elementvalues.contract.domain.model

import java.io.Serializable

data class ProfileElementValue(
    val identifier: ProfileElementId,
    val topic: String = "",
    val translations: List<ProfileElementTranslation> = emptyList(),
    val type: ProfileElementType,
    val writable: Boolean = true,
    val maxChars: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0,
) : Serializable {
    /**
     * Returns the list unchanged, because the property is already non-null.
     */
    fun getNonNullTranslations() = translations

    /**
     * Zodiac sign and body height count as read-only even when writable is true.
     */
    fun isReadOnly() =
        !writable || ProfileElementId.ZODIAC_SIGN == identifier || ProfileElementId.BODY_HEIGHT == identifier
}
