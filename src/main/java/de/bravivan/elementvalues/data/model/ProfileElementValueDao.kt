/*
 * Carries one profile element's type and topic, an optional identifier, translations and writable
 * flag, and six integer limits, as a serializable data class.
 */
package de.bravivan.elementvalues.data.model

import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import kotlinx.serialization.Serializable

/**
 * Data class equality compares all ten constructor fields, including the translations list.
 */
@Serializable
data class ProfileElementValueDao(
    val identifier: ProfileElementIdDao?,
    val topic: String,
    val translations: List<ProfileElementTranslationDao>?,
    val type: ProfileElementType,
    val writable: Boolean?,
    val maxChars: Int,
    val min: Int,
    val max: Int,
    val minNumberOfValues: Int,
    val maxNumberOfValues: Int,
)
