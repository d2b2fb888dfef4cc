/*
 * A key paired with its text, read and written by kotlinx.serialization.
 */
package de.bravivan.translation.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Translation(
    val key: String,
    val value: String
)
