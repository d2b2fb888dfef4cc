package de.bravivan.rating.data.local.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The rating parameters as stored on the device.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class StoredRatingParamsDao(
    val appInstallTimestamp: Long = 0L,
    val appRatingShownTimestamp: Long = 0L,
    val hasRatingButtonBeenClicked: Boolean = false,
    val hasSendFeedbackButtonBeenClicked: Boolean = false,
    val maybeLaterButtonClickCount: Int = 0,
    val maybeLaterButtonClickedTimestamp: Long = 0L,
    val paywallVisitsCount: Int = 0,
)
