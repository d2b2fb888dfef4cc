/*
 * Callable as a function: callers write useCase(chiffre) to remove that outgoing match request.
 */
package de.bravivan.matchrequest.contract.incoming.outgoing.domain.usecase

interface RemoveOutgoingMatchRequestUseCase {
    operator fun invoke(chiffre: String)
}
