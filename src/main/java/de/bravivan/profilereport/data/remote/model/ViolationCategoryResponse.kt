/*
 * A category's name, the text shown for it and the reasons decoded under it.
 */
package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ViolationCategoryResponse(
    val name: String,
    val reasons: List<ReasonResponse>,
    val translation: String,
)
