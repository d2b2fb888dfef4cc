/*
 * Wraps the owner location as the single required field of the response.
 */
package de.bravivan.legaldocument.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnerLocationResponse(val ownerLocation: OwnerLocation)
