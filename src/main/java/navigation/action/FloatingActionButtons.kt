/*
 * UI events come in through onEvent, each in its own coroutine in viewModelScope. They update
 * uiState and end as LoginNavEvents in an unbounded channel, which the screen collects through
 * navigationEvents. A login click validates the trimmed e-mail and the password, then shows their
 * errors, and calls login only when there are none. login marks the state as loading and sends the
 * request. It then stores EMAIL as the authentication method and turns the handler's
 * LoginResponseAction into a single event. The password is held only in a private field, never in
 * uiState.
 */
package navigation.action

import androidx.lifecycle.viewModelScope
import app.flow.getOrDefault
import buildconfig.BuildConfigWrapper
import datastore.PreferencesStore
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.messenger.app.login.deviceverification.model.DeviceVerificationParams
import de.bravivan.messenger.app.login.mail.view.model.LoginUiEvent
import de.bravivan.messenger.app.login.mail.view.model.LoginUiState
import de.bravivan.messenger.app.login.models.AuthenticationType
import de.bravivan.messenger.app.login.registration.shared.view.model.ScreenTransitionState
import flow.unwrap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.AuthenticationTypeStore
import login.EmailValidator
import login.PasswordErrorFormatter
import login.PasswordValidator
import login.navigation2.LoginNavEvent
import login.usecase.EmailLoginUseCase
import loginhandler.LoginResponseAction
import loginhandler.LoginResponseHandler

/**
 * The e-mail login screen's view model: it keeps the entered e-mail (starting from the last user
 * name logged in with) and password, checks both before it logs in, and turns the login response
 * handler's decision into the screen's navigation.
 */
internal class FloatingActionButtons(
    private val emailValidator: EmailValidator,
    private val emailLoginUseCase: EmailLoginUseCase,
    private val passwordValidator: PasswordValidator,
    private val errorFormatter: PasswordErrorFormatter,
    private val localStorage: PreferencesStore,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val authenticationTypeStore: AuthenticationTypeStore,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val loginResponseHandler: LoginResponseHandler,
) : LoginViewModelBase() {

    override val uiState = MutableStateFlow(LoginUiState())

    /**
     * UNLIMITED capacity means send never waits for room, so events queue up while nothing
     * collects. receiveAsFlow hands each event to only one collector and removes it, so it is not
     * replayed when the screen collects again.
     */
    private val navigationChannel = Channel<LoginNavEvent>(Channel.UNLIMITED)
    override val navigationEvents: Flow<LoginNavEvent> = navigationChannel.receiveAsFlow()

    /**
     * Starts empty and changes only on OnPasswordChanged.
     */
    private var password = ""

    init {
        viewModelScope.launch {
            val lastUserName = localStorage.getString(LAST_USER_NAME_KEY).orEmpty()
            // The stored name is used only while the e-mail is still empty, so text typed before
            // the read finished is kept. Example: a stored "user1" with nothing typed gives email
            // "user1". An absent key gives "", which leaves the field empty.
            uiState.update { if (it.email.isEmpty()) it.copy(email = lastUserName) else it }
        }
    }

    override fun onEvent(event: LoginUiEvent) {
        // Each event gets its own coroutine, so a login that is suspended does not hold back later
        // events.
        viewModelScope.launch {
            // Editing a field clears only that field's error. An accepted value compensation
            // answer calls login(true) directly, skipping both the loading check and validation; a
            // declined one does nothing. A finished transition navigates back only when the
            // transition was LEAVING_BACKWARD.
            when (event) {
                is LoginUiEvent.OnEmailChanged -> uiState.update { it.copy(email = event.email, emailErrorText = "") }
                is LoginUiEvent.OnPasswordChanged -> {
                    password = event.password
                    uiState.update { it.copy(passwordErrorText = "") }
                }
                is LoginUiEvent.OnLoginClicked -> onLoginClicked()
                is LoginUiEvent.OnForgetPasswordClicked -> navigationChannel.send(LoginNavEvent.OpenForgotPassword)
                is LoginUiEvent.OnRegistrationClicked -> navigationChannel.send(LoginNavEvent.OpenRegistration)
                is LoginUiEvent.OnInfoClicked -> navigationChannel.send(LoginNavEvent.OpenRememberMeHintDialog)
                is LoginUiEvent.OnValueCompensationAnswered -> if (event.accepted) login(true)
                is LoginUiEvent.OnTransitionFinished ->
                    if (uiState.value.transition == ScreenTransitionState.LEAVING_BACKWARD) navigationChannel.send(LoginNavEvent.NavigateBack)
            }
        }
    }

    private suspend fun onLoginClicked() {
        // A login already running is not started twice.
        if (uiState.value.isLoading) return
        // Validation checks the trimmed text, while uiState keeps what was typed. Example: " user1
        // " is checked as "user1".
        val email = uiState.value.email.trim()
        val emailErrors = emailValidator.validateEmail(email)
        val passwordErrors = passwordValidator.validatePassword(password)
        // Both error texts are set from the new lists on every click, replacing the earlier ones.
        // shouldAnnounceError is true when either list is non-empty.
        uiState.update {
            it.copy(
                emailErrorText = errorFormatter.formatErrors(emailErrors),
                passwordErrorText = errorFormatter.formatErrors(passwordErrors),
                shouldAnnounceError = emailErrors.isNotEmpty() || passwordErrors.isNotEmpty(),
            )
        }
        // Any error stops here, before isLoading is set or the request is sent.
        if (emailErrors.isNotEmpty() || passwordErrors.isNotEmpty()) return
        login(null)
    }

    /**
     * Sends the entered e-mail and password; [acceptedValueCompensation] is true when the user has
     * just confirmed the value compensation notice.
     */
    private suspend fun login(acceptedValueCompensation: Boolean?) {
        val email = uiState.value.email.trim()
        // Setting this before the request makes onLoginClicked ignore further clicks while the
        // request runs.
        uiState.update { it.copy(isLoading = true) }
        val result = emailLoginUseCase.login(LoginRequest.WithEmailAndPassword(acceptedValueCompensation, email, password))
        // The method is stored after every response, whatever its outcome.
        authenticationTypeStore.saveAuthenticationMethod(AuthenticationType.EMAIL)
        // toNavEvent may suspend for the consent check, and it can queue a debug message ahead of
        // the event it returns.
        val navEvent = toNavEvent(email, loginResponseHandler.handleLoginResult(result))
        uiState.update { it.copy(isLoading = false) }
        // isLoading is already cleared when the event is sent.
        navigationChannel.send(navEvent)
    }

    /**
     * Maps each action to exactly one returned event. A success opens main only when the consent
     * use case reports true, with false as the fallback; otherwise it opens consents.
     */
    private suspend fun toNavEvent(email: String, action: LoginResponseAction): LoginNavEvent = when (action) {
        is LoginResponseAction.ProcessLoginResult.ProcessSuccessLogin ->
            if (hasUserConsentUseCase().unwrap().getOrDefault(false)) LoginNavEvent.OpenMain else LoginNavEvent.OpenConsents
        is LoginResponseAction.ProcessLoginResult.ProcessPendingLogin -> {
            // Debug builds show the server's message about the code it sent.
            if (buildConfigWrapper.isDebug()) navigationChannel.send(LoginNavEvent.ShowDeviceVerificationMessage(action.response.message))
            // The verification screen gets the e-mail and password again, along with codeCount
            // from the pending response.
            LoginNavEvent.OpenDeviceVerification(DeviceVerificationParams(email, password, action.response.codeCount))
        }
        is LoginResponseAction.ProcessLoginResult.ProcessSensitiveDataConsentDenied ->
            LoginNavEvent.OpenSensitiveDataUsageDeniedDialog(action.response.message)
        is LoginResponseAction.ProcessLoginResult.ProcessDeviceVerificationBlocked ->
            LoginNavEvent.OpenDeviceVerificationBlocked(action.response.blockedTimeMillis)
        is LoginResponseAction.ProcessLoginResult.ProcessFailedLogin -> LoginNavEvent.OpenErrorDialog(action.error)
        is LoginResponseAction.NonProcessAction.Survey -> LoginNavEvent.OpenSurvey
        is LoginResponseAction.NonProcessAction.EvreTra -> LoginNavEvent.OpenEvreTra
        is LoginResponseAction.NonProcessAction.SydeVel -> LoginNavEvent.OpenSydeVel(action.message)
        is LoginResponseAction.NonProcessAction.ValueCompensation -> LoginNavEvent.OpenValueCompensation
    }

    private companion object {
        /**
         * This is the preference key read in init; this class does not write it.
         */
        const val LAST_USER_NAME_KEY = "de.bravivan.messenger.app.LoginActivity#string_lastUserName"
    }
}
