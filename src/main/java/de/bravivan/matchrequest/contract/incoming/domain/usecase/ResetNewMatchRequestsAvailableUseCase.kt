/*
 * invoke is an operator, so an instance is called like a function.
 */
package de.bravivan.matchrequest.contract.incoming.domain.usecase

/**
 * Clears the count of new incoming match requests (the requests tab's badge).
 */
interface ResetNewMatchRequestsAvailableUseCase {
    operator fun invoke()
}
