/*
 * Serializable, so a whole Song can be put in a Bundle or an Intent.
 */
package de.bravivan.contract.mysong.domain.model

import java.io.Serializable

data class Song(
    val id: String,
    val title: String,
    val artist: String,
    val imageUrl: String?,
) : Serializable
