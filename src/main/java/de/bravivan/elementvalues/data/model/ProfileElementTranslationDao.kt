package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

/**
 * A stored translation of a profile element value (not in the tree: written from
 * ProfileElementValueDao and ProfileElementTranslationDaoJsonAdapter).
 */
@Serializable
data class ProfileElementTranslationDao(
    val key: String = "",
    val translation: String = "",
)
