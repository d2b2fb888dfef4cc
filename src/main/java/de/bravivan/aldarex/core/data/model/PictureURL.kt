package de.bravivan.aldarex.core.data.model

import kotlinx.serialization.Serializable

/**
 * One picture of a partner as the server sends it.
 */
@Serializable
data class PictureURL(val url: String = "") : java.io.Serializable
