package de.bravivan.messenger.appinstaller.data.model

import kotlinx.serialization.Serializable

/**
 * The backend's answer to the installer registration: the distribution channel it booked the
 * install under and the key for its push subscription.
 */
@Serializable
data class AppInstallerResponse(
    val channel: String,
    val subscribeKey: String,
)
