/*
 * Wraps the single required updateInformation object carried by the /appupdate response.
 */
package de.bravivan.messenger.appupdate.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@kotlinx.serialization.Serializable
data class UpdateInformationResponseWrapper(
    @Json(name = "updateInformation")
    val updateInformation: UpdateInformationResponse,
)
