/*
 * Builds a LogoutService by passing the given logout use case and login launcher to
 * LogoutServiceImpl. The factory holds no state, so each call returns a new instance.
 */
package logout

import de.bravivan.contract.logout.domain.LogoutService
import de.bravivan.contract.logout.domain.usecase.LogoutUseCase
import auth.loginguard.LoginLauncher
import logoutservice.LogoutServiceImpl

class LogoutServiceFactory {
    fun createLogoutService(
        logoutUseCase: LogoutUseCase,
        loginLauncher: LoginLauncher,
    ): LogoutService {
        return LogoutServiceImpl(
            logoutUseCase = logoutUseCase,
            loginLauncher = loginLauncher,
        )
    }
}
