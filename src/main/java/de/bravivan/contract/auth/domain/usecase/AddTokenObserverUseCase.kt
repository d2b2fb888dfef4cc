/*
 * Registers observers to be told about stored token changes.
 */
package de.bravivan.contract.auth.domain.usecase

interface AddTokenObserverUseCase {
    operator fun invoke(observers: Set<OAuthTokenObserver>)
}
