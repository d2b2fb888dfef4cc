/*
 * Holds the data for one profile report that is handed to the repository.
 */
package de.bravivan.profilereport.domain.model

data class ProfileReport(
    val partnerChiffre: String,
    val profileReportingIdentifier: String,
    val profileReportingFreeText: String,
    val includeMessages: Boolean,
)
