/*
 * A synchronous yes-or-no check on whether to renew the login.
 */
package de.bravivan.contract.auth.domain.usecase

interface ShouldReAuthenticateUseCase {
    operator fun invoke(): Boolean
}
