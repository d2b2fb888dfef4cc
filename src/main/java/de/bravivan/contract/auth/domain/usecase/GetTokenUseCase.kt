/*
 * Reads the whole stored login, including refresh token and account flags.
 */
package de.bravivan.contract.auth.domain.usecase

import de.bravivan.contract.auth.domain.model.OAuthToken

interface GetTokenUseCase {
    /**
     * The stored token, or null when the user is not logged in.
     */
    operator fun invoke(): OAuthToken?
}
