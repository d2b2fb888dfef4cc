/*
 * One key with its display text; both default to empty strings.
 */
package de.bravivan.elementvalues.contract.domain.model

import java.io.Serializable

data class ProfileElementTranslation(
    val key: String = "",
    val translation: String = "",
) : Serializable
