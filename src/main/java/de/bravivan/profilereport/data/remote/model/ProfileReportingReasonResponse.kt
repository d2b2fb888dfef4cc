package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

/**
 * One reason a profile can be reported for: its identifier and the text shown for it.
 */
@Serializable
data class ProfileReportingReasonResponse(
    val profileReportingIdentifier: String,
    val profileReportingText: String,
)
