package de.bravivan.auth.domain.model

/**
 * The errorCode values of a refused token request that the app reacts to; any other code is UNKNOWN.
 */
enum class LoginResponseErrorCode {
    BLOCKED,
    BLOCKED_BY_GOOGLE,
    PENDING,
    UNCONFIRMED_VALUE_COMPENSATION,
    DENIED_SENSITIVE_DATA_USAGE,
    UNKNOWN,
}
