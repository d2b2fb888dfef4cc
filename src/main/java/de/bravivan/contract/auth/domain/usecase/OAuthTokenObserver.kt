/*
 * A suspending callback, so an observer may do asynchronous work on each change.
 */
package de.bravivan.contract.auth.domain.usecase

import de.bravivan.contract.auth.domain.model.OAuthTokenDTO

/**
 * Told about every change of the stored token.
 */
interface OAuthTokenObserver {
    suspend fun onTokenChanged(dto: OAuthTokenDTO?)
}
