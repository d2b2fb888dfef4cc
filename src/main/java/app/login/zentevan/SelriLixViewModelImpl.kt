/*
 * Decides once whether Google sign-in is offered, turns UI events into navigation events on an
 * unlimited channel, and runs the Google token login. Mail login, registration and back are
 * deferred: the target waits in pendingNavigationEvent while a leaving transition plays, and it is
 * sent only when the UI reports OnTransitionFinished. Transition states are mirrored into
 * SavedStateHandle so that StartTransition can choose the entering animation later. A Google login
 * response goes to the UI as HandleResponse, and the UI's verdict returns through
 * HandleLoginResponseHandlingResult to trigger consent-checked navigation or a retry.
 */
package app.login.zentevan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dispatch.PaletteProvider
import app.flow.Logger
import app.flow.ResultUnwrapper
import app.tracking.login.LoginChoiceEmailEvent
import app.tracking.login.LoginChoiceGoogleEvent
import datastore.PreferencesStore
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messenger.app.login.models.AuthenticationType
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixNavigationEvent
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixUiEvent
import de.bravivan.messenger.app.login.zentevan.view.model.SelriLixUiState
import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.AuthenticationTypeStore
import login.usecase.ThemeSettings
import loginhandler.LoginActionSink.ResponseResult
import loginhandler.ValueCompensationRetry
import registration3.GoogleLoginFeatureToggle
import translations.Dimens

class SelriLixViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val dispatcherProvider: PaletteProvider,
    private val translator: Translator,
    private val localStorage: PreferencesStore,
    private val googleLoginUseCase: ThemeSettings,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val authenticationTypeStore: AuthenticationTypeStore,
    private val hasUserConsentUseCase: HasUserConsentUseCase
) : SelriLixViewModel() {

    /**
     * Starts as ENTERING_FORWARD and changes only through setTransitionState.
     */
    override val transitionState = MutableStateFlow(ScreenTransitionState.ENTERING_FORWARD)
    /**
     * Starts as EmailOnly and stays that way until the feature check in initGoogleSignIn finishes.
     */
    override val uiState: MutableStateFlow<SelriLixUiState> =
        MutableStateFlow<SelriLixUiState>(SelriLixUiState.EmailOnly)
    /**
     * With unlimited capacity, trySend never has to wait for space, so events sent before the UI
     * collects are buffered rather than dropped.
     */
    private val navigationEventChannel = Channel<SelriLixNavigationEvent>(
        Channel.UNLIMITED
    )
    /**
     * receiveAsFlow hands each event to only one collector, so two collectors would split the
     * events instead of both seeing every one.
     */
    override val navigationEvents: Flow<SelriLixNavigationEvent> =
        navigationEventChannel.receiveAsFlow()

    // Emitted once the leaving transition has finished.
    private var pendingNavigationEvent: SelriLixNavigationEvent? = null

    init {
        initGoogleSignIn()
    }

    override fun onUiEvent(uiEvent: SelriLixUiEvent) {
        when (uiEvent) {
            is SelriLixUiEvent.OpenEmailLogin -> openMailLogin()
            is SelriLixUiEvent.OpenForgotPassword -> navigateToForgotPassword()
            is SelriLixUiEvent.OpenLoginInfo -> showRememberMeHintDialog()
            is SelriLixUiEvent.OpenRegistration -> openRegistration()
            is SelriLixUiEvent.SignInWithGoogle -> signInWithGoogle()
            is SelriLixUiEvent.Back -> navigateBack()
            is SelriLixUiEvent.OnTransitionFinished -> onTransitionFinished()
            is SelriLixUiEvent.StartTransition -> restoreLastTransition()
            is SelriLixUiEvent.HandleLoginResponseHandlingResult -> handleLoginResponseHandlingResult(
                uiEvent.result
            )
        }
    }

    /**
     * Every branch ends the loading state set by signInWithGoogle: success clears it after the
     * login response is handled, and error and cancel clear it directly.
     */
    override fun onAuthResult(result: AuthResult) = when (result) {
        is AuthResult.Success -> performGoogleLogin(token = result.token)
        is AuthResult.Error -> onGoogleSignInError()
        is AuthResult.Canceled -> onGoogleSignInCanceled()
    }

    private fun initGoogleSignIn() {
        viewModelScope.launch {
            // This runs in a coroutine, so right after construction uiState can still be
            // EmailOnly; with the toggle on it becomes SocialSignIn(false).
            uiState.value =
                if (isFeatureEnabled(GoogleLoginFeatureToggle)) SelriLixUiState.SocialSignIn(
                    false
                )
                else SelriLixUiState.EmailOnly
        }
    }

    private fun signInWithGoogle() {
        // Loading is set before the navigation request, and the later onAuthResult call is what
        // clears it.
        setSocialSignInLoading(true)
        trackEventUseCase(LoginChoiceGoogleEvent)
        emitNavigationEvent(SelriLixNavigationEvent.NavigateToGoogleLogin)
    }

    private fun performGoogleLogin(token: String) {
        // The stored last user name is set to null before the token login. Loading is cleared only
        // after handleLoginResponse has sent its event.
        viewModelScope.launch(dispatcherProvider.getAccent()) {
            localStorage.setString("de.bravivan.messenger.app.LoginActivity#string_lastUserName", null)
            val result = googleLoginUseCase.loginWithGoogle(token)
            handleLoginResponse(result)
            setSocialSignInLoading(false)
        }
    }

    private fun setSocialSignInLoading(loading: Boolean) {
        // Only a SocialSignIn state is replaced; for example, SocialSignIn(false) with true
        // becomes SocialSignIn(true). EmailOnly is returned unchanged, so calls are no-ops when
        // Google sign-in is off.
        uiState.update { state ->
            if (state is SelriLixUiState.SocialSignIn) {
                SelriLixUiState.SocialSignIn(
                    isLoading = loading
                )
            } else {
                state
            }
        }
    }

    private fun onGoogleSignInError() {
        // The translated message goes out in a HandleTokenError navigation event; no login result
        // is involved here.
        val errorMessage = translator.getTranslation(Dimens.vk_connect_error_ums)
        emitNavigationEvent(
            SelriLixNavigationEvent.HandleTokenError(message = errorMessage)
        )
        setSocialSignInLoading(false)
    }

    private fun onGoogleSignInCanceled() {
        setSocialSignInLoading(false)
    }

    private suspend fun handleLoginResponse(result: LoginResult) {
        // GOOGLE is saved as the authentication method for every result, including consent denial,
        // before any event is sent.
        authenticationTypeStore.saveAuthenticationMethod(AuthenticationType.GOOGLE)

        // SensitiveDataConsentDenied gets its own dialog carrying the result's message. Every
        // other result, success or failure, is passed whole in HandleResponse for the UI to
        // handle.
        when (result) {
            is LoginResult.SensitiveDataConsentDenied -> emitNavigationEvent(
                SelriLixNavigationEvent.ShowSensitiveDataConsentDeniedDialog(
                    result.message
                )
            )

            else -> emitNavigationEvent(SelriLixNavigationEvent.HandleResponse(result))
        }
    }

    private fun emitNavigationEvent(event: SelriLixNavigationEvent) {
        // With the unlimited buffer this does not suspend, so plain non-suspending callers such as
        // onUiEvent branches can use it.
        navigationEventChannel.trySend(event)
    }

    private fun navigateToForgotPassword() {
        emitNavigationEvent(SelriLixNavigationEvent.NavigateToForgotPassword)
    }

    private fun openMailLogin() {
        // Navigation is parked in pendingNavigationEvent and sent only when the LEAVING_FORWARD
        // transition reports it has finished.
        trackEventUseCase(LoginChoiceEmailEvent)
        pendingNavigationEvent = SelriLixNavigationEvent.NavigateToMailLogin
        navigateForwardLeaving()
    }

    private fun openRegistration() {
        pendingNavigationEvent = SelriLixNavigationEvent.NavigateToRegistration
        navigateForwardLeaving()
    }

    private fun flushPendingNavigation() {
        // Clearing after sending means a repeated OnTransitionFinished in the same leaving state
        // emits nothing more.
        pendingNavigationEvent?.let { event ->
            emitNavigationEvent(event)
            pendingNavigationEvent = null
        }
    }

    private fun navigateBack() {
        // Back is deferred like forward navigation but uses LEAVING_BACKWARD, which
        // restoreLastTransition later maps to ENTERING_FORWARD.
        pendingNavigationEvent = SelriLixNavigationEvent.NavigateBack
        setTransitionState(ScreenTransitionState.LEAVING_BACKWARD)
    }

    private fun showRememberMeHintDialog() {
        emitNavigationEvent(SelriLixNavigationEvent.NavigateToRememberMeHintDialog)
    }

    private fun onTransitionFinished() {
        // Only the leaving states can have a pending event to flush. Finishing an entering
        // transition is logged as an unexpected state and changes nothing.
        when (transitionState.value) {
            ScreenTransitionState.ENTERING_FORWARD -> {
                Logger.logUnexpectedState()
            }

            ScreenTransitionState.ENTERING_BACKWARD -> {
                Logger.logUnexpectedState()
            }

            ScreenTransitionState.LEAVING_FORWARD -> {
                flushPendingNavigation()
            }

            ScreenTransitionState.LEAVING_BACKWARD -> {
                flushPendingNavigation()
            }
        }
    }

    private fun navigateForwardLeaving() {
        setTransitionState(ScreenTransitionState.LEAVING_FORWARD)
    }

    private fun setTransitionState(state: ScreenTransitionState) {
        // This is written before the flow is updated, so the saved key always holds the latest
        // state for restoreLastTransition to read after recreation.
        savedStateHandle.set("save_last_transition", state)
        transitionState.value = state
    }

    private fun restoreLastTransition() {
        // Maps the last saved leaving state to its matching entering state. For example,
        // LEAVING_FORWARD from opening mail login gives ENTERING_BACKWARD on return, and no saved
        // value gives ENTERING_FORWARD. A saved entering state gives null, which leaves both the
        // handle and the flow as they are.
        val nextState = when (savedStateHandle.get<ScreenTransitionState>("save_last_transition")) {
            ScreenTransitionState.ENTERING_FORWARD -> null
            ScreenTransitionState.ENTERING_BACKWARD -> null
            ScreenTransitionState.LEAVING_FORWARD -> ScreenTransitionState.ENTERING_BACKWARD
            ScreenTransitionState.LEAVING_BACKWARD -> ScreenTransitionState.ENTERING_FORWARD
            else -> ScreenTransitionState.ENTERING_FORWARD
        }
        if (nextState != null) {
            setTransitionState(state = nextState)
        }
    }

    /**
     * Success checks consent before navigating, a ValueCompensationRetry resends its own request,
     * and any other result is only logged.
     */
    private fun handleLoginResponseHandlingResult(result: ResponseResult) {
        viewModelScope.launch {
            when (result) {
                is ResponseResult.Success -> navigateOnSuccessResponse()
                is ValueCompensationRetry -> retryLogin(result.request)
                else -> Logger.logUnexpectedState()
            }
        }
    }

    private fun retryLogin(request: LoginRequest) {
        // Only Google ID token requests are retried; any other request type is logged and loading
        // stays untouched. Loading is set before the coroutine starts and cleared after the
        // response has been handled.
        val googleRequest = request as? LoginRequest.WithGoogleIdToken
        if (googleRequest != null) {
            setSocialSignInLoading(loading = true)
            viewModelScope.launch {
                val result = googleLoginUseCase.login(googleRequest)
                handleLoginResponse(result)
                setSocialSignInLoading(loading = false)
            }
        } else {
            Logger.logUnexpectedState()
        }
    }

    private suspend fun navigateOnSuccessResponse() {
        // The consent use case's result is unwrapped with default = true. true sends Login, and
        // false sends NavigateToConsents.
        Logger.getOrDefault(
            ResultUnwrapper.unwrap(hasUserConsentUseCase()),
            default = true
        ).let { hasConsent ->
            if (hasConsent) {
                emitNavigationEvent(SelriLixNavigationEvent.Login)
            } else {
                emitNavigationEvent(SelriLixNavigationEvent.NavigateToConsents)
            }
        }
    }
}
