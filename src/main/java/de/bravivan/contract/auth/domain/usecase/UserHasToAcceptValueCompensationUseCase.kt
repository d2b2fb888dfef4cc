/*
 * A synchronous yes-or-no check for the value compensation step.
 */
package de.bravivan.contract.auth.domain.usecase

interface UserHasToAcceptValueCompensationUseCase {
    operator fun invoke(): Boolean
}
