/*
 * Startup task that registers the whole injected set of OAuth token observers with the auth layer
 * in one call during the start phase.
 */
package app.appstart

import android.app.Application
import app.bootstrap.StartupTask
import de.bravivan.contract.auth.domain.usecase.AddTokenObserverUseCase
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver

class TokenObserverInitTask(
    private val addTokenObserver: AddTokenObserverUseCase,
    private val tokenObservers: Set<@JvmSuppressWildcards OAuthTokenObserver>
): StartupTask {
    override fun execute(application: Application) {
        addTokenObserver.invoke(tokenObservers)
    }
}
