/*
 * Drives a downtime alert screen by holding its UI state in a state flow, posting one-off open-URL
 * and navigate events, and running bootstrap retries. loadDowntime sets the downtime type and
 * starts DowntimeAlertManager with this object, while startTimer, handleAction and
 * onDowntimeHttpResponseReceived are the entry points that trigger or end retries. beginBootstrap
 * raises isLoading and bootstrapInProgress, picks a fake or real retry by network state, and
 * clearRetryState lowers both again. Each newly launched retry or delayed reset cancels the
 * previous retryJob.
 */
package de.bravivan.messenger.downtime.view

import messenger.downtime.alert.DowntimeAlertManager
import androidx.lifecycle.viewModelScope
import auth.bootstrap.LoginResponseToBootstrapNavigationEventMapper
import auth.bootstrap.StartBootstrap
import app.di.context.OAuthLoginResolver
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.core.models.Result
import de.bravivan.messenger.downtime.model.DowntimeType
import app.dispatch.PaletteProvider
import downtimeui.DowntimeAlertUiStateFactory
import events.MutableNavigationEvents
import flow.orDefault
import flow.unwrap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.NetworkConnectivityChecker
import time.TimeProvider
import auth.token.AuthTokenStore

internal class DowntimeAlertViewModelImpl(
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
    private val fraudDetectionManager: AuthTokenStore
) : DowntimeAlertViewModel() {

    /**
     * Carries one-off UI events such as opening a URL or navigating, while effects exposes the
     * persistent UI state.
     */
    override val viewState = MutableNavigationEvents<DowntimeAlertUiEvent>()

    /**
     * Starts with the UNKNOWN downtime type and no loading indicator until loadDowntime sets the
     * real type.
     */
    private val mutableState = MutableStateFlow(downtimeAlertUiStateFactory.create(DowntimeType.UNKNOWN, isLoading = false))
    override val effects = mutableState.asStateFlow()

    /**
     * The single pending retry or delayed reset; it is cancelled and replaced whenever a new one
     * is launched.
     */
    private var retryJob: Job? = null
    /**
     * Set by beginBootstrap and reset only by clearRetryState, so overlapping retries are ignored.
     */
    private var bootstrapInProgress = false
    /**
     * Counts startTimer calls so that the first call skips the bootstrap.
     */
    private var retryCount = 0
    /**
     * Time the current retry began; onDowntimeHttpResponseReceived measures the minimum loading
     * time from it.
     */
    private var downtimeStartMillis = 0L

    // Minimum time a retry keeps its loading state when there is no network or the backend reports downtime.
    private val retryDelayMillis = 3000L

    override fun loadDowntime(downtimeType: DowntimeType) {
        setDowntimeType(downtimeType)
        downtimeAlertManager.start(this)
    }

    override fun stopTimer() {
        downtimeAlertManager.stop()
    }

    /**
     * The token is cleared on every call, but bootstrap runs only from the second call on: with
     * retryCount 0 nothing starts and it becomes 1, and the next call bootstraps.
     */
    override fun startTimer() {
        fraudDetectionManager.clearToken()
        if (retryCount > 0) beginBootstrap()
        retryCount++
    }

    override fun handleAction(event: DowntimeAlertEvent) {
        when (event) {
            // Closing opens the status page held in the current UI state.
            DowntimeAlertEvent.Close -> viewState.postValue(DowntimeAlertUiEvent.OpenUrl(effects.value.url))
            DowntimeAlertEvent.Retry -> beginBootstrap()
        }
    }

    override fun onDowntimeHttpResponseReceived(downtimeType: DowntimeType) {
        // Cancelling also stops a running launchRetryBootstrap; its finally block still turns the
        // manager's loading off, and the job launched below resets the retry state instead.
        retryJob?.cancel()
        setDowntimeType(downtimeType)
        // Remaining part of the minimum loading time: a retry started at 10000 with now 11200
        // gives 1800 ms, and now 14000 gives max(0, -1000) = 0.
        val totalDelay = maxOf(0L, downtimeStartMillis + retryDelayMillis - timeProvider.currentTimeMillis())
        retryJob = viewModelScope.launch(dispatcherProvider.getPrimary()) {
            delay(totalDelay)
            clearRetryState()
        }
    }

    private fun beginBootstrap() {
        if (bootstrapInProgress) return

        bootstrapInProgress = true
        downtimeStartMillis = timeProvider.currentTimeMillis()
        mutableState.update { it.copy(isLoading = true) }

        // Without network nothing is sent to the backend; the loading state just lasts
        // retryDelayMillis.
        if (!isNetworkAvailable()) {
            launchFakeRetryBootstrap()
        } else {
            launchRetryBootstrap()
        }
    }

    private fun isNetworkAvailable(): Boolean {
        return networkStatusProvider.isConnected()
    }

    /**
     * Ends the retry after a short delay without contacting the backend when the network is unavailable.
     */
    private fun launchFakeRetryBootstrap() {
        retryJob?.cancel()
        retryJob = viewModelScope.launch(dispatcherProvider.getPrimary()) {
            delay(retryDelayMillis)
            clearRetryState()
        }
    }

    /**
     * Performs the actual bootstrap retry against the backend and navigates forward on success.
     * Re-resolves login and navigates to the appropriate destination if the backend is reachable.
     */
    private fun launchRetryBootstrap() {
        retryJob?.cancel()
        retryJob = viewModelScope.launch(dispatcherProvider.getPrimary()) {
            downtimeAlertManager.setLoading(true)
            // The finally block turns the manager's loading flag off even when startBootstrap
            // throws or the job is cancelled.
            val result = try {
                startBootstrap()
            } finally {
                downtimeAlertManager.setLoading(false)
            }

            if (result is Result.Success) {
                val isRegistrationFeaturedPeopleEnabled =
                    isSyvaLioEnabledUseCase()
                    val consentResult = hasUserConsentUseCase()
                    // A consent result that cannot be unwrapped counts as no consent given.
                    val hasUserConsent = consentResult.unwrap().orDefault(false)

                    val loginResult = authenticationService.resolveLogin()
                    // The navigation target depends on the login result plus the SyvaLio flag and
                    // consent, all read only after a successful bootstrap.
                    val navigationEvent = loginResponseToBootstrapNavigationEventMapper.map(loginResult, isRegistrationFeaturedPeopleEnabled, hasUserConsent)

                viewState.postValue(DowntimeAlertUiEvent.Navigate(navigationEvent))

                // Both outcomes end the retry, so a later Retry can start a new one.
                clearRetryState()
            } else {
                clearRetryState()
            }
        }
    }

    private fun clearRetryState() {
        bootstrapInProgress = false
        mutableState.update { it.copy(isLoading = false) }
    }

    private fun setDowntimeType(type: DowntimeType) {
        // Rebuilds the whole UI state from the factory for the new type, keeping only the current
        // loading flag.
        mutableState.update { downtimeAlertUiStateFactory.create(type, it.isLoading) }
    }

}
