/*
 * The place where token observers register; AddTokenObserverUseCaseImpl passes its sets straight
 * through to it.
 */
package de.bravivan.auth.domain.repository

import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver

interface ObservableOAuthTokenRepository {
    /**
     * The observers are told about every later change of the stored token.
     */
    fun addObservers(observers: Set<OAuthTokenObserver>)
}
