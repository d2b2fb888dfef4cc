package de.bravivan.contract.auth.domain

/**
 * Renews the stored login.
 */
interface OAuthAuthenticator {
    /**
     * Refreshes the stored token if one is stored; true when a valid token is stored afterwards.
     */
    fun performReAuthenticationRequestForExistingToken(): Boolean
}
