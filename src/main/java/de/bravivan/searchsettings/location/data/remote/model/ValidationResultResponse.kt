/*
 * The serialized outer wrapper that holds the validation result object.
 */
package de.bravivan.searchsettings.location.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidationResultResponse(
    val validationResult: ValidationResultEntity,
)
