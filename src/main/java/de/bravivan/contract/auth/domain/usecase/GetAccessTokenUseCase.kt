/*
 * Gives the current access token as a plain string.
 */
package de.bravivan.contract.auth.domain.usecase

interface GetAccessTokenUseCase {
    /**
     * The current access token, empty when none is stored.
     */
    operator fun invoke(): String
}
