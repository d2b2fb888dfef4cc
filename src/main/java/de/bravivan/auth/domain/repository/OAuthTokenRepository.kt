/*
 * Supplies the OAuth token to the use cases; it may return null.
 */
package de.bravivan.auth.domain.repository

import de.bravivan.contract.auth.domain.model.OAuthToken

interface OAuthTokenRepository {
    fun getTokenNew(): OAuthToken?
}
