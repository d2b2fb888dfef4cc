package de.bravivan.user.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * The backend's counts behind the profile completeness. statusUpdate is an ISO-8601 time.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class ProfileInformationResponse(
    val completeness: Int = 0,
    val photoCount: Int,
    val maxPhotoCount: Int = 0,
    val aboutMeCount: Int,
    val maxAboutMeCount: Int,
    val aboutMeStatementExists: Boolean,
    val statusExists: Boolean,
    @Serializable(with = IsoDateSerializer::class)
    val statusUpdate: Date?,
    val rejectedAboutMeCount: Int,
    val rejectedPhotoCount: Int
)
