/*
 * Pairs a key with its translated text, both defaulting to empty.
 */
package de.bravivan.elementvalues.data.model

import java.io.Serializable

data class ProfileElementTranslation(
    val key: String = "",
    val translation: String = ""
) : Serializable
