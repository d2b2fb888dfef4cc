/*
 * Holds the single VisitorResponse nested under the visitor key.
 */
package de.bravivan.aldarex.visitor.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitorResponseWrapper(
    val visitor: VisitorResponse
)
