/*
 * Runs the splash screen's startup: UI events trigger installer registration and push-open
 * tracking, a cancellable bootstrap load, or a token clear on resume. After the bootstrap call
 * returns, the login is resolved, the SyvaLio flag and consent are fetched, and the mapper turns
 * them into one navigation event. Events go through an unbounded channel that the screen reads as
 * navigationEvents. The bootstrap job reference is the only mutable state, and both loading and
 * cancelling use it.
 */
package auth.bootstrap

import androidx.lifecycle.viewModelScope
import app.di.context.OAuthLoginResolver
import app.flow.getOrDefault
import flow.unwrap
import app.messenger.appinstaller.AppInstallerService
import auth.token.AuthTokenStore
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.messenger.splash.view.model.SplashUiEvent
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SplashViewModelImpl(
    private val startBootstrap: StartBootstrap,
    private val authenticationService: OAuthLoginResolver,
    private val loginResponseToBootstrapNavigationEventMapper: LoginResponseToBootstrapNavigationEventMapper,
    private val isSyvaLioEnabledUseCase: IsSyvaLioEnabledUseCase,
    private val appInstallerService: AppInstallerService,
    private val trackPushNotification: TrackPushNotificationUseCase,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val fraudDetectionManager: AuthTokenStore
) : SplashViewModel() {

    /**
     * Holds the most recently launched bootstrap coroutine; it is null until the first
     * StartBootstrapLoading, and each later load replaces the reference.
     */
    private var loadBootstrapJob: Job? = null

    /**
     * Unlimited capacity means trySend never fails for lack of space, and events sent while
     * nothing is collecting stay buffered until the screen collects; receiveAsFlow hands each
     * event to only one collector.
     */
    private val navigationChannel =
        Channel<SplashNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents: Flow<SplashNavigationEvent> =
        navigationChannel.receiveAsFlow()

    override fun onUiEvent(event: SplashUiEvent) {
        when (event) {
            is SplashUiEvent.StartBootstrapLoading -> loadBootstrapData()
            is SplashUiEvent.Initialize -> initialize(event.notification)
            is SplashUiEvent.CancelBootstrapLoading -> cancelBootstrapLoading()
            is SplashUiEvent.OnResume -> onResume()
        }
    }

    private fun cancelBootstrapLoading() {
        loadBootstrapJob?.cancel()
    }

    private fun initialize(trackingData: PushNotificationTrackingData?) {
        // The notification is tracked as opened only when tracking data is present, and only after
        // registerAppInstaller has returned.
        viewModelScope.launch {
            appInstallerService.registerAppInstaller()
            trackingData?.also {
                trackPushNotification(
                    trackingData,
                    PushNotificationTrackingEventType.OPENED
                )
            }
        }
    }

    private fun loadBootstrapData() {
        loadBootstrapJob = viewModelScope.launch {
            // onLoadingFinished waits for startBootstrap to return before it resolves the login.
            startBootstrap()
            onLoadingFinished()
        }
    }

    private suspend fun navigate(loginResult: LoginResult) {
        val isSyvaLioEnabled = isSyvaLioEnabledUseCase()
        // A failed consent lookup counts as no consent given
        val hasUserConsent = hasUserConsentUseCase().unwrap().getOrDefault(false)
        val event = loginResponseToBootstrapNavigationEventMapper.map(
            loginResult = loginResult,
            isSyvaLioEnabled = isSyvaLioEnabled,
            hasUserConsent = hasUserConsent
        )
        navigationChannel.trySend(event)
    }

    private suspend fun onLoadingFinished() {
        navigate(fetchLoginResult())
    }

    private fun onResume() {
        fraudDetectionManager.clearToken()
    }

    private suspend fun fetchLoginResult(): LoginResult {
        return authenticationService.resolveLogin()
    }
}
