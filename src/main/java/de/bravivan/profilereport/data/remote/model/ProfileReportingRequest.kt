package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

/**
 * A report of a partner profile: the reason's name, the reporter's description and the evidence
 * the server may look at (e.g. the messages with the partner).
 */
@Serializable
data class ProfileReportingRequest(
    val chiffre: String,
    val reason: String,
    val freetext: String,
    val reporterName: String,
    val reporterEmail: String,
    val evidence: Set<String>,
)
