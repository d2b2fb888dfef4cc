/*
 * Serializable match entry holding a picture URL and unlock flag.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MutualMatchResponse(val pictureUrl: String, val userUnlockedByMe: Boolean)
