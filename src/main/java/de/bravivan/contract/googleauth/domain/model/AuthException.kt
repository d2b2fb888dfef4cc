/*
 * Each failure of the Google credential flow has its own subclass, so callers can match them
 * exhaustively. The two type-not-supported cases build their message from the type, so a null type
 * gives text ending in ": null", and the others pass their message through as given, possibly
 * null.
 */
package de.bravivan.contract.googleauth.domain.model

/**
 * Why the Google credential flow gave no id token.
 */
sealed class AuthException(message: String?) : Exception(message) {
    class CredentialTypeNotSupportedException(type: String?) : AuthException("Credential type not supported: $type")
    class CustomCredentialTypeNotSupportedException(type: String?) : AuthException("Custom credential type not supported: $type")
    class IdTokenParsingException(message: String?) : AuthException(message)
    class UserInterruptedAuthenticationException(message: String?) : AuthException(message)
    class UnknownException(message: String?) : AuthException(message)
    class NoProviderDependenciesExistException(message: String?) : AuthException(message)
}
