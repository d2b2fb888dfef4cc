package de.bravivan.contract.auth.domain

/**
 * Renews the session for the stored token, e.g. so a bought entitlement shows in a new token.
 */
interface OAuthAuthenticator {
    fun performReAuthenticationRequestForExistingToken()
}
