package de.bravivan.network.common.models

import kotlinx.serialization.Serializable

/**
 * The fields of an error notice, from which an ApiError is built.
 */
@Serializable
data class Notification(
    val message: String,
    val errorCode: String,
    val debugMessage: String,
    val status: Int,
    val blockedStartTimestamp: Long,
    val blockedEndTimestamp: Long,
)
