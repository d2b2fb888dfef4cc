/*
 * Builds the splash view model for a ViewModelProvider and passes each held dependency unchanged
 * to SplashViewModelImpl. The dependencies are given once at construction and shared by every view
 * model this factory creates. Two parameter names differ from the implementation's,
 * startBootstrapUseCase and trackPushNotificationUseCase, so the named arguments map them across.
 */
package auth.bootstrap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.context.OAuthLoginResolver
import app.messenger.appinstaller.AppInstallerService
import auth.token.AuthTokenStore
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase

class SplashViewModelFactory(
    private val startBootstrapUseCase: StartBootstrap,
    private val authenticationService: OAuthLoginResolver,
    private val loginResponseToBootstrapNavigationEventMapper: LoginResponseToBootstrapNavigationEventMapper,
    private val isSyvaLioEnabledUseCase: IsSyvaLioEnabledUseCase,
    private val appInstallerService: AppInstallerService,
    private val trackPushNotificationUseCase: TrackPushNotificationUseCase,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val fraudDetectionManager: AuthTokenStore
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only a request for exactly the abstract SplashViewModel class matches; asking for
        // SplashViewModelImpl or any other class falls through to the exception, so callers must
        // request SplashViewModel.
        if (modelClass == SplashViewModel::class.java) {
            return SplashViewModelImpl(
                startBootstrap = startBootstrapUseCase,
                loginResponseToBootstrapNavigationEventMapper = loginResponseToBootstrapNavigationEventMapper,
                authenticationService = authenticationService,
                isSyvaLioEnabledUseCase = isSyvaLioEnabledUseCase,
                appInstallerService = appInstallerService,
                trackPushNotification = trackPushNotificationUseCase,
                hasUserConsentUseCase = hasUserConsentUseCase,
                fraudDetectionManager = fraudDetectionManager
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
    }
}
