/*
 * Drives an email sign-up screen by turning UI events from onEvent into updates of one
 * RegistrationUiState flow and into one-shot RegistrationEvents on an unbounded channel that the
 * screen collects. Submitting validates both fields. Only when both validators return no errors
 * does it run the sign-up use case, log in with the credentials that use case returns, and hand
 * the login result to the screen. The screen then reports the login outcome back through
 * HandleResponseResult, which can finish the flow, clear the email or retry with a supplied
 * request. Going back takes two steps: the state first switches to a leaving transition, and only
 * the later OnTransitionFinished sends the Back event.
 */
package registration3

import androidx.lifecycle.viewModelScope
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.messenger.app.login.models.AuthenticationType
import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState
import de.bravivan.messenger.registration.view.model.RegistrationUiEvent
import de.bravivan.messenger.registration.view.model.RegistrationUiState
import app.flags.FeatureFlag
import diagnostics.logUnhandled
import datastore.PreferencesStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import registration4.RegistrationEvent
import login.AuthenticationTypeStore
import login.EmailValidator
import login.PasswordError
import login.PasswordErrorFormatter
import login.PasswordValidator
import login.usecase.EmailLoginUseCase
import loginhandler.LoginActionSink
import loginhandler.LoginActionSink.ResponseResult.Failure as LoginFailureAction
import loginhandler.ValueCompensationRetry
import registrationusecase.SignUpWithEmailUseCase
import tracking.registration.events.EmailRegistrationPasswordNotLetterTrackingEvent as PasswordNoLetterTrackingEvent
import tracking.registration.events.EmailRegistrationPasswordNoNumberTrackingEvent as PasswordNoNumberTrackingEvent
import tracking.registration.events.EmailRegistrationPasswordShortTrackingEvent as PasswordShortTrackingEvent
import tracking.registration.events.EmailRegistrationScreenViewTrackingEvent as RegistrationScreenViewTrackingEvent
import tracking.registration.events.EmailRegistrationSubmitClickTrackingEvent as RegistrationSubmitClickTrackingEvent

internal class RegistrationEmailViewModelImpl(
    private val signUpData: SignUpData,
    private val localStorage: PreferencesStore,
    private val emailValidator: EmailValidator,
    private val signUpWithEmailUseCase: SignUpWithEmailUseCase,
    private val passwordValidator: PasswordValidator,
    private val textValidatorErrorFormatter: PasswordErrorFormatter,
    private val emailLoginUseCase: EmailLoginUseCase,
    private val trackEvent: TrackEventUseCase,
    private val authenticationTypeStore: AuthenticationTypeStore,
    private val legalTextHelper: FeatureFlag,
) : RegistrationViewModel() {

    /**
     * The form starts empty, without errors, not loading and entering forward; init sets legal
     * text visibility right after.
     */
    override val uiState = MutableStateFlow(
        RegistrationUiState(
            email = "",
            emailError = "",
            password = "",
            passwordError = "",
            isLoading = false,
            isLegalTextVisible = false,
            transition = ScreenTransitionState.ENTERING_FORWARD,
            shouldAnnounceError = false,
        )
    )
    /**
     * With UNLIMITED capacity, send never waits for a collector, so events sent while the screen
     * is not collecting stay queued; receiveAsFlow delivers each event to one collector only.
     */
    private val eventChannel = Channel<RegistrationEvent>(Channel.UNLIMITED)
    override val events: Flow<RegistrationEvent> = eventChannel.receiveAsFlow()

    /**
     * Both steps run once, when the view model is created.
     */
    init {
        trackEvent(RegistrationScreenViewTrackingEvent)
        updateLegalTextVisibility()
    }

    override fun onEvent(uiEvent: RegistrationUiEvent) {
        // Each event runs in its own coroutine, so events can interleave at suspension points;
        // typing during a sign-up is handled while register is still waiting.
        viewModelScope.launch {
            when (uiEvent) {
                is RegistrationUiEvent.OnBackClicked -> navigateBack()
                is RegistrationUiEvent.OnEmailChanged -> updateEmail(uiEvent.email)
                is RegistrationUiEvent.OnPasswordChanged -> updatePassword(uiEvent.password)
                is RegistrationUiEvent.OnRegistrationButtonClicked -> onRegisterClicked()
                is RegistrationUiEvent.OnLinkClicked -> emitLinkClicked(uiEvent.link)
                is RegistrationUiEvent.HandleResponseResult -> handleResponseResult(uiEvent.result)
                is RegistrationUiEvent.OnTransitionFinished -> onTransitionFinished()
            }
        }
    }

    /**
     * EMAIL is stored as the authentication method before the result is sent, whatever the login
     * outcome.
     */
    private suspend fun handleLoginResponse(result: LoginResult) {
        authenticationTypeStore.saveAuthenticationMethod(AuthenticationType.EMAIL)
        eventChannel.send(RegistrationEvent.LoginResponse(result))
    }

    /**
     * Any ResponseResult other than the three listed types goes to logUnhandled and leaves state
     * unchanged.
     */
    private suspend fun handleResponseResult(result: LoginActionSink.ResponseResult) {
        when (result) {
            is LoginFailureAction -> uiState.update { it.copy(email = "") }
            is ValueCompensationRetry -> retry(result.request)
            is LoginActionSink.ResponseResult.Success -> eventChannel.send(RegistrationEvent.Navigation.Finished)
            else -> logUnhandled()
        }
    }

    /**
     * Only the transition changes here; the Back event is sent later by onTransitionFinished.
     */
    private fun navigateBack() {
        uiState.update {
            it.copy(transition = ScreenTransitionState.LEAVING_BACKWARD)
        }
    }

    /**
     * Editing clears the stale error for this field only; shouldAnnounceError keeps its value.
     */
    private fun updateEmail(email: String) {
        uiState.update {
            it.copy(email = email, emailError = "")
        }
    }

    /**
     * shouldAnnounceError is OR-ed, so once true it stays true; with an empty array the flag is
     * unchanged, but emailError is still replaced by what the formatter returns for no errors.
     */
    private fun showEmailErrors(errors: Array<PasswordError>) {
        val emailErrorText = textValidatorErrorFormatter.formatErrors(errors)
        uiState.update { it.copy(emailError = emailErrorText, shouldAnnounceError = it.shouldAnnounceError || errors.isNotEmpty()) }
    }

    private suspend fun emitLinkClicked(link: String) {
        eventChannel.send(RegistrationEvent.Navigation.LinkClicked(link))
    }

    private fun updatePassword(password: String) {
        uiState.update {
            it.copy(password = password, passwordError = "")
        }
    }

    /**
     * Unlike the email path, each password error is also sent to tracking before the state update.
     */
    private fun showPasswordErrors(errors: Array<PasswordError>) {
        val passwordErrorText = textValidatorErrorFormatter.formatErrors(errors)
        if (errors.isNotEmpty()) {
            reportValidationErrors(errors)
        }
        uiState.update { it.copy(passwordError = passwordErrorText, shouldAnnounceError = it.shouldAnnounceError || errors.isNotEmpty()) }
    }

    /**
     * A single state snapshot gives both validators the same email and password. Both error sets
     * are shown before the check, so a submit with two bad fields marks both at once.
     */
    private suspend fun onRegisterClicked() {
        val state = uiState.value
        trackEvent(RegistrationSubmitClickTrackingEvent)

        val emailErrors = emailValidator.validateEmail(state.email)
        val passwordErrors = passwordValidator.validatePassword(state.password)

        showEmailErrors(emailErrors)
        showPasswordErrors(passwordErrors)

        if (emailErrors.isEmpty() && passwordErrors.isEmpty()) {
            register()
        }
    }

    private suspend fun onSignUpFlowSuccess(data: SignUpData) {
        // Reset the remembered user name of the login screen
        localStorage.setString("de.bravivan.messenger.app.LoginActivity#string_lastUserName", null)

        // Logs in with the email and password from the sign-up result, not from the form state.
        val loginResult = emailLoginUseCase.loginWithEmail(data.email, data.password)
        handleLoginResponse(loginResult)

        // isLoading is cleared only after the login call returns and its result has been sent.
        uiState.update { it.copy(isLoading = false) }
    }

    /**
     * Only LEAVING_BACKWARD produces an event; the other three transitions are logged and ignored.
     */
    private suspend fun onTransitionFinished() {
        when (uiState.value.transition) {
            ScreenTransitionState.ENTERING_FORWARD -> logUnhandled()

            ScreenTransitionState.ENTERING_BACKWARD -> logUnhandled()

            ScreenTransitionState.LEAVING_FORWARD -> logUnhandled()

            // navigate back
            ScreenTransitionState.LEAVING_BACKWARD -> eventChannel.send(RegistrationEvent.Navigation.Back)
        }
    }

    /**
     * isLoading is set before the snapshot is read, and the constructor's signUpData goes along
     * with the typed credentials. On Error the flag is cleared here; on Success it is cleared at
     * the end of onSignUpFlowSuccess.
     */
    private suspend fun register() {
        uiState.update { it.copy(isLoading = true) }

        val state = uiState.value
        val registrationResult = signUpWithEmailUseCase.executeSignUpRequest(signUpData, state.email, state.password)
        when (registrationResult) {
            is SignUpState.Error -> {
                eventChannel.send(RegistrationEvent.Navigation.SignUpFailed(registrationResult))
                uiState.update { it.copy(isLoading = false) }
            }
            is SignUpState.Success -> onSignUpFlowSuccess(registrationResult.signUpData)
        }
    }

    /**
     * Uses the supplied request instead of the form fields, and the loading flag brackets the
     * login call.
     */
    private suspend fun retry(request: LoginRequest) {
        uiState.update { it.copy(isLoading = true) }
        handleLoginResponse(emailLoginUseCase.login(request))
        uiState.update { it.copy(isLoading = false) }
    }

    /**
     * The flag is read once, at init, so later changes to it do not reach this state.
     */
    private fun updateLegalTextVisibility() {
        val isLegalTextVisible = legalTextHelper.isEnabled()
        uiState.update { it.copy(isLegalTextVisible = isLegalTextVisible) }
    }

    private fun reportValidationErrors(errors: Array<PasswordError>) {
        errors.forEach(::reportValidationError)
    }

    /**
     * NO_NUMBER and NO_SPECIAL_CHARACTER map to the same tracking event; any other value is only
     * logged.
     */
    private fun reportValidationError(error: PasswordError) {
        when (error) {
            PasswordError.TOO_SHORT -> trackEvent(PasswordShortTrackingEvent)
            PasswordError.NO_NUMBER, PasswordError.NO_SPECIAL_CHARACTER -> trackEvent(PasswordNoNumberTrackingEvent)
            PasswordError.NO_LETTER -> trackEvent(PasswordNoLetterTrackingEvent)
            else -> logUnhandled()
        }
    }
}
