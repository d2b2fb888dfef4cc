/*
 * A serializable wrapper that holds the violation categories under a single key.
 */
package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ViolationCategoriesResponse(
    val violationCategories: List<ViolationCategoryResponse>,
)
