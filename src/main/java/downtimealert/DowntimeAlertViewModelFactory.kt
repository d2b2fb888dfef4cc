/*
 * A ViewModelProvider.Factory that keeps the downtime alert view model's collaborators and builds
 * that view model when asked for the interface class. It holds no other state, so every created
 * view model shares the same collaborator objects. The internal constructor limits direct creation
 * to this module.
 */
package downtimealert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.context.OAuthLoginResolver
import app.dispatch.PaletteProvider
import app.network.NetworkConnectivityChecker
import auth.bootstrap.LoginResponseToBootstrapNavigationEventMapper
import auth.bootstrap.StartBootstrap
import auth.token.AuthTokenStore
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.messenger.downtime.view.DowntimeAlertViewModel
import de.bravivan.messenger.downtime.view.DowntimeAlertViewModelImpl
import downtimeui.DowntimeAlertUiStateFactory
import messenger.downtime.alert.DowntimeAlertManager
import time.TimeProvider

class DowntimeAlertViewModelFactory internal constructor(
    private val dispatcherProvider: PaletteProvider,
    private val timeProvider: TimeProvider,
    private val networkStatusProvider: NetworkConnectivityChecker,
    private val downtimeAlertUiStateFactory: DowntimeAlertUiStateFactory,
    private val downtimeAlertManager: DowntimeAlertManager,
    private val startBootstrap: StartBootstrap,
    private val authenticationService: OAuthLoginResolver,
    private val loginResponseToBootstrapNavigationEventMapper: LoginResponseToBootstrapNavigationEventMapper,
    private val isSyvaLioEnabledUseCase: IsSyvaLioEnabledUseCase,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val fraudDetectionManager: AuthTokenStore,
) : ViewModelProvider.Factory {

    /**
     * The suppression covers the cast of the created view model to the generic T, which the
     * compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Compares classes exactly: asking for DowntimeAlertViewModelImpl itself or any other
        // class falls through to the exception.
        if (modelClass == DowntimeAlertViewModel::class.java) {
            // On this path T is DowntimeAlertViewModel, so the new instance is returned as that
            // type; arguments go by name.
            return DowntimeAlertViewModelImpl(
                dispatcherProvider = dispatcherProvider,
                timeProvider = timeProvider,
                networkStatusProvider = networkStatusProvider,
                downtimeAlertUiStateFactory = downtimeAlertUiStateFactory,
                downtimeAlertManager = downtimeAlertManager,
                startBootstrap = startBootstrap,
                authenticationService = authenticationService,
                loginResponseToBootstrapNavigationEventMapper = loginResponseToBootstrapNavigationEventMapper,
                isSyvaLioEnabledUseCase = isSyvaLioEnabledUseCase,
                hasUserConsentUseCase = hasUserConsentUseCase,
                fraudDetectionManager = fraudDetectionManager,
            ) as T
        }
        // Any other class fails at once with its simple name, so a wrongly wired factory shows at
        // the first view model request.
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
    }
}
