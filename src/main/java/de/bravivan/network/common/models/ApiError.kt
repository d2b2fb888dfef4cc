/*
 * Backend error payload read with kotlinx.serialization. Because the data class overrides
 * Throwable.message, getMessage returns the payload's own message, so ApiError(message =
 * "x").message is "x".
 */
package de.bravivan.network.common.models

import kotlinx.serialization.Serializable

/**
 * The error payload the backend sends with a failed request. It is a Throwable, so a failure can
 * carry it as its cause (ApiResult.ApiFailure.toThrowable). Every field has a default, so a
 * partial payload still parses and ApiError() stands for an error without details.
 */
@Serializable
data class ApiError(
    override val message: String = "",
    val errorCode: String = "",
    val debugMessage: String = "",
    val status: Int = 0,
    val blockedStartTimestamp: Long = 0L,
    val blockedEndTimestamp: Long = 0L,
    val verificationCodeLength: Int = 0,
    val delayMillis: Long = 0L,
) : Throwable() {

    /**
     * Copies the six fields a Notification has; verificationCodeLength and delayMillis stay 0.
     */
    constructor(notification: Notification) : this(
        message = notification.message,
        errorCode = notification.errorCode,
        debugMessage = notification.debugMessage,
        status = notification.status,
        blockedStartTimestamp = notification.blockedStartTimestamp,
        blockedEndTimestamp = notification.blockedEndTimestamp,
    )
}
