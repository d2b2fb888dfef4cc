/*
 * Answers synchronously whether a user is logged in.
 */
package de.bravivan.contract.auth.domain.usecase

interface IsUserAuthenticatedUseCase {
    operator fun invoke(): Boolean
}
