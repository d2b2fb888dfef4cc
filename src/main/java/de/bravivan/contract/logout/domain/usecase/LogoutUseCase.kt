/*
 * Suspending logout that takes no arguments and returns nothing.
 */
package de.bravivan.contract.logout.domain.usecase

interface LogoutUseCase {
    suspend operator fun invoke()
}
