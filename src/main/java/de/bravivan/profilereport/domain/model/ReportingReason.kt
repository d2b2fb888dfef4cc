package de.bravivan.profilereport.domain.model

/**
 * A reason within a violation category; [anonymous] reasons are sent without the reporter's name.
 */
data class ReportingReason(
    val name: String,
    val translation: String,
    val defaultEvidence: String,
    val anonymous: Boolean,
)
