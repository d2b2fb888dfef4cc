package de.bravivan.profilereport.domain.model

/**
 * A reason to report a profile: the identifier sent with the report and the text shown for it.
 */
data class ProfileReportingReason(
    val profileReportingIdentifier: String,
    val profileReportingText: String,
)
