/*
 * Holds an owner's country, language and state code, all as required strings.
 */
package de.bravivan.legaldocument.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnerLocation(val country: String, val language: String, val stateCode: String)
