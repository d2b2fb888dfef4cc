/*
 * Launches each logout as a coroutine on a scope the service owns. The logout use case runs first,
 * and the login guard runs with the given context only after the use case returns.
 */
package logoutservice

import android.content.Context
import auth.loginguard.LoginLauncher
import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.logout.domain.usecase.LogoutUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the logout on its own scope, so it completes even when the calling screen goes away, and
 * opens the login once it is done.
 */
class LogoutServiceImpl(
    private val logoutUseCase: LogoutUseCase,
    private val loginLauncher: LoginLauncher,
) : LogoutService {

    /**
     * SupervisorJob keeps one failed logout from cancelling the whole scope, so later calls can
     * still launch. Dispatchers.Main runs both steps on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun logoutAndShowLogin(context: Context) {
        scope.launch {
            logoutUseCase()
            loginLauncher.guard(context)
        }
    }
}
