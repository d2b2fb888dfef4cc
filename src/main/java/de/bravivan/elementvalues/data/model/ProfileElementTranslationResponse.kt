package de.bravivan.elementvalues.data.model

import kotlinx.serialization.Serializable

/** One choice of an element: its key and the text shown for it. */
@Serializable
data class ProfileElementTranslationResponse(
    val key: String = "",
    val translation: String = "",
)
