/*
 * Turns UI events and lifecycle calls for the login and registration entry screen into navigation
 * events queued on an unbounded channel. A country-driven flow keeps a subscription-cancellation
 * flag current and pings updateSignal only when the flag flips. Configurations are preloaded once
 * at construction. onResume clears the stored token, checks for a forced update and restarts the
 * country subscription.
 */
package Rk

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import auth.token.AuthTokenStore
import usecase.PreLoadConfigurationsUseCase
import country.SelectedCountryFlowProvider
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.messenger.app.login.entry.view.model.LoginAndRegistrationUiEvent
import de.bravivan.messenger.app.login.registration.country.domain.model.isFrance
import de.bravivan.core.android.model.SystemTheme
import de.bravivan.messenger.main.domain.TrackSystemThemeUseCase
import login.navigation.CancelSubscriptionEvent
import login.navigation.NavigateToAuthentication
import login.navigation.NavigateToQuestionnaire
import login.navigation.ShowAppVersionNotSupportedDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import livedata.MutableNavigationEvents
import login.LoginActionProvider
import navigation.CommonNavigationEvent
import navigation.NavigationEvent
import update.ForceUpdateManager

class LoginAndRegistrationViewModelImpl(
    private val startAction: String?,
    private val forceUpdateManager: ForceUpdateManager,
    private val trackSystemThemeUseCase: TrackSystemThemeUseCase,
    private val preLoadConfigurationUseCase: PreLoadConfigurationsUseCase,
    private val isSubscriptionCancellationAvailableUseCase: IsSubscriptionCancellationAvailableUseCase,
    private val loginActionProvider: LoginActionProvider,
    private val selectedCountryFlowProvider: SelectedCountryFlowProvider,
    private val fraudDetectionManager: AuthTokenStore
) : LoginAndRegistrationViewModel() {

    /**
     * Capacity Int.MAX_VALUE makes the channel unbounded, so trySend does not drop events while it
     * is open. Events sent before the screen collects are buffered, and receiveAsFlow hands each
     * one to a single collector.
     */
    private val navigationChannel = Channel<NavigationEvent>(Int.MAX_VALUE)
    override val navigationCommands: Flow<NavigationEvent> = navigationChannel.receiveAsFlow()
    private val updateSignalSource = MutableNavigationEvents<Unit>()
    override val updateSignal: LiveData<Unit> = updateSignalSource

    /**
     * Runs once per instance in viewModelScope, so the preload is cancelled if the view model is
     * cleared first.
     */
    init {
        viewModelScope.launch {
            preLoadConfigurationUseCase()
        }
    }

    /**
     * Starts false and is written only by the country subscription.
     */
    private var _isSubscriptionCancellationAvailable = false
    override val isSubscriptionCancellationAvailable: Boolean
        get() = _isSubscriptionCancellationAvailable

    /**
     * Kept so a later onResume can cancel the running subscription before starting another.
     */
    private var isSubscriptionCancellationAvailableJob: Job? = null

    private fun sendNavigation(event: NavigationEvent) {
        navigationChannel.trySend(event)
    }

    private fun navigateBack() = sendNavigation(CommonNavigationEvent.Entry.Back)
    private fun showCommunityGuidelines() = sendNavigation(CommonNavigationEvent.Entry.CommunityGuidelines)
    private fun showImprint() = sendNavigation(CommonNavigationEvent.Entry.Imprint)
    private fun showPrivacy() = sendNavigation(CommonNavigationEvent.Entry.Privacy)

    /**
     * The authentication event is queued only after the suspending lookup returns, not
     * synchronously.
     */
    private fun navigateToStart() {
        viewModelScope.launch {
            val navigationAction = loginActionProvider.getNavigationActionState()
            sendNavigation(NavigateToAuthentication(navigationAction))
        }
    }

    private fun showSubscriptionCancellation() = sendNavigation(CancelSubscriptionEvent)

    private fun onCreate() {
        // Exact string match: a null startAction or any other value goes to the authentication
        // start.
        if (startAction == "NAVIGATE_TO_QUESTIONNAIRE") {
            sendNavigation(NavigateToQuestionnaire)
        } else {
            navigateToStart()
        }
    }

    private fun subscribeOnSubscriptionCancellationState() {
        // Cancelling first keeps repeated onResume calls from stacking collectors that would each
        // write the flag.
        isSubscriptionCancellationAvailableJob?.takeIf { it.isActive }?.cancel()
        // Example: the flag is false and France is emitted, so the mapped true differs, is stored
        // and updateSignal fires. Emitting France again sends no signal.
        isSubscriptionCancellationAvailableJob = selectedCountryFlowProvider.getSignUpCountries()
            .map { selectedCountry ->
                // Without a selected country the use case decides.
                selectedCountry?.isFrance() ?: isSubscriptionCancellationAvailableUseCase(true)
            }
            .onEach { isAvailable ->
                if (_isSubscriptionCancellationAvailable != isAvailable) {
                    _isSubscriptionCancellationAvailable = isAvailable
                    // Setting value needs the main thread, which the collector gets from
                    // viewModelScope's main dispatcher.
                    updateSignalSource.value = Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The when is used as an expression without an else branch, so it must be exhaustive, and a
     * new event type will not compile until it has a branch here.
     */
    override fun onUiEvent(uiEvent: LoginAndRegistrationUiEvent) =
        when (uiEvent) {
            is LoginAndRegistrationUiEvent.ShowCommunityGuidelines -> showCommunityGuidelines()
            is LoginAndRegistrationUiEvent.ShowImprint -> showImprint()
            is LoginAndRegistrationUiEvent.ShowPrivacy -> showPrivacy()
            is LoginAndRegistrationUiEvent.ShowSubscriptionCancellation -> showSubscriptionCancellation()
            is LoginAndRegistrationUiEvent.Back -> navigateBack()
            is LoginAndRegistrationUiEvent.OnCreate -> onCreate()
        }

    override fun onResume() {
        // Runs on every resume, before the asynchronous update check and the resubscription.
        fraudDetectionManager.clearToken()

        viewModelScope.launch {
            if (forceUpdateManager.isForceUpdateRequired()) {
                sendNavigation(ShowAppVersionNotSupportedDialog)
            }
        }

        subscribeOnSubscriptionCancellationState()
    }

    override fun onSystemThemeChanged(systemTheme: SystemTheme) {
        trackSystemThemeUseCase(systemTheme)
    }

    /**
     * Returns the injected provider itself, so callers share the source this view model subscribes
     * to.
     */
    override fun getSelectedCountryFlow(): SelectedCountryFlowProvider = selectedCountryFlowProvider
}
