/*
 * Adapts the public add-observer contract to the repository by forwarding the whole set in one
 * call. Those observers then hear about later token changes.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.auth.domain.repository.ObservableOAuthTokenRepository
import de.bravivan.contract.auth.domain.usecase.AddTokenObserverUseCase
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver

class AddTokenObserverUseCaseImpl(
    private val repository: ObservableOAuthTokenRepository,
) : AddTokenObserverUseCase {
    override fun invoke(observers: Set<OAuthTokenObserver>) {
        repository.addObservers(observers)
    }
}
