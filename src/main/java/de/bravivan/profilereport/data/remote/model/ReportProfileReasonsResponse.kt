/*
 * A serializable wrapper that holds the list of profile reporting reasons under a single key.
 */
package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ReportProfileReasonsResponse(
    val profileReportingReasons: List<ProfileReportingReasonResponse>,
)
