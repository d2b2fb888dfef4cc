/*
 * Drives a registration choice screen where the user picks email or Google sign-up, holding a
 * screen-transition state and a Google loading flag in uiState and sending one-off effects through
 * a channel. UI events enter through handleUiEvent, which routes each one to a private handler.
 * Navigation is two-step: back or email clicks only set a leaving transition state, and the
 * matching navigation effect is sent when the view reports the animation end. The Google path runs
 * from button click to StartGoogleSignIn, then sign-up with the returned token, then login on a
 * separate coroutine.
 */
package syletia

import app.dispatch.PaletteProvider
import app.flags.FeatureFlag
import datastore.PreferencesStore
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.messenger.app.login.models.AuthenticationType
import de.bravivan.messenger.app.login.registration.zentevan.domain.tracking.RegistrationZenteVanChoiceEmailTrackingEvent
import de.bravivan.messenger.app.login.registration.zentevan.domain.tracking.RegistrationZenteVanScreenViewTrackingEvent
import de.bravivan.messenger.app.login.registration.zentevan.view.model.RegistrationZentevanUiEvent
import de.bravivan.messenger.app.login.registration.zentevan.view.model.RegistrationZentevanUiState
import de.bravivan.messenger.app.login.registration.zentevan.view.model.TransitionState
import login.AuthenticationTypeStore
import login.usecase.ThemeSettings
import loginhandler.LoginActionSink.ResponseResult
import registration3.SignUpState
import registrationusecase.SignUpWithGoogleIdTokenUseCase
import tracking.registration.GoogleRegistrationChoiceTrackingEvent
import preselectoreffect.RegistrationZentevanEffect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RegistrationZentevanViewModelImpl(
    private val signUpData: SignUpData,
    private val googleLoginUseCase: ThemeSettings,
    private val dispatcherProvider: PaletteProvider,
    private val localStorage: PreferencesStore,
    private val signUpWithGoogleIdToken: SignUpWithGoogleIdTokenUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val authenticationTypeStore: AuthenticationTypeStore,
    private val legalTextHelper: FeatureFlag,
) : ZentevanViewModel() {

    /**
     * Starts in ENTERING_FORWARD, which enterBackwards relies on to tell a first entry from a
     * return to this screen.
     */
    override val uiState: MutableStateFlow<RegistrationZentevanUiState> = MutableStateFlow(
        RegistrationZentevanUiState(
            transitionState = TransitionState.ENTERING_FORWARD,
            isLegalTextVisible = false,
            isGoogleLoading = false,
        )
    )

    /**
     * Created with the default rendezvous capacity, so each send suspends its coroutine until a
     * collector takes the effect.
     */
    private val effects = Channel<RegistrationZentevanEffect>()
    /**
     * receiveAsFlow hands each effect to just one collector, and effects sent while nothing
     * collects wait in their suspended senders.
     */
    override val effectsFlow: Flow<RegistrationZentevanEffect> = effects.receiveAsFlow()

    /**
     * Runs once per instance: logs the screen view and sets isLegalTextVisible from the feature
     * flag.
     */
    init {
        trackScreenView()
        updateLegalTextVisibility()
    }

    override fun handleUiEvent(event: RegistrationZentevanUiEvent) {
        // Every event gets its own coroutine, so a handler that suspends on effects.send does not
        // block later events.
        viewModelScope.launch {
            when (event) {
                is RegistrationZentevanUiEvent.OnViewCreated -> enterBackwards()
                is RegistrationZentevanUiEvent.OnBackClicked -> leaveBackwards()
                is RegistrationZentevanUiEvent.OnEmailButtonClicked -> navigateForwardToEmail()
                is RegistrationZentevanUiEvent.OnGoogleButtonClicked -> emitGoogleButtonClicked()
                is RegistrationZentevanUiEvent.OnInfoButtonClicked -> emitInfoClicked()
                is RegistrationZentevanUiEvent.OnLoginResult -> handleLoginResult(event.result)
                is RegistrationZentevanUiEvent.OnTransitionAnimationEnd -> handleTransitionAnimationEnd()
                is RegistrationZentevanUiEvent.OnGoogleSignInResult -> handleGoogleSignInResult(event.idTokenResult)
                is RegistrationZentevanUiEvent.OnLinkClicked -> emitLinkClickedEvent(event.link)
            }
        }
    }

    /**
     * Only records the transition; NavigateBack is sent later by handleTransitionAnimationEnd.
     */
    private fun leaveBackwards() {
        uiState.update {
            it.copy(transitionState = TransitionState.LEAVING_BACKWARDS)
        }
    }

    private fun navigateForwardToEmail() {
        trackEventUseCase(RegistrationZenteVanChoiceEmailTrackingEvent)
        uiState.update {
            it.copy(transitionState = TransitionState.LEAVING_FORWARD)
        }
    }

    /**
     * Sets isGoogleLoading before asking the view to start Google sign-in;
     * handleGoogleSignInResult clears it.
     */
    private suspend fun emitGoogleButtonClicked() {
        trackEventUseCase(
            GoogleRegistrationChoiceTrackingEvent(emptyMap())
        )
        uiState.update { it.copy(isGoogleLoading = true) }
        effects.send(RegistrationZentevanEffect.StartGoogleSignIn)
    }

    private suspend fun onGoogleSignInError() {
        clearGoogleIdToken()
        effects.send(RegistrationZentevanEffect.GoogleSignInError)
    }

    private suspend fun onGoogleIdTokenReceived(token: String) {
        // Error results are passed unchanged to the view as GoogleSignInFailure, and only Success
        // goes on to login.
        val result = signUpWithGoogleIdToken(signUpData, token)
        when (result) {
            is SignUpState.Success -> onGoogleRegistrationSuccess(token)
            is SignUpState.Error -> emitGoogleSignInFailure(result)
        }
    }

    private fun onGoogleSignInCanceled() {
        clearGoogleIdToken()
    }

    private suspend fun emitGoogleSignInFailure(error: SignUpState.Error) {
        effects.send(RegistrationZentevanEffect.GoogleSignInFailure(error))
    }

    private fun onGoogleRegistrationSuccess(googleIdToken: String) {
        // Started as a separate coroutine, so handleGoogleSignInResult returns and clears
        // isGoogleLoading before this login finishes.
        viewModelScope.launch(dispatcherProvider.getAccent()) {
            // Overwrites the stored last user name with null before the Google login.
            localStorage.setString(
                "de.bravivan.messenger.app.LoginActivity#string_lastUserName",
                null,
            )

            val loginResult = googleLoginUseCase.loginWithGoogle(googleIdToken)
            // The auth type is saved after loginWithGoogle returns, whatever its result, and that
            // result is sent to the view unchanged.
            authenticationTypeStore.saveAuthenticationMethod(AuthenticationType.GOOGLE)
            effects.send(RegistrationZentevanEffect.GoogleRegistrationSuccess(loginResult))
        }
    }

    private suspend fun handleGoogleSignInResult(result: AuthResult) {
        when (result) {
            is AuthResult.Success -> onGoogleIdTokenReceived(result.token)
            is AuthResult.Error -> onGoogleSignInError()
            is AuthResult.Canceled -> onGoogleSignInCanceled()
        }
        // Runs after every result type, including Error and Canceled, so the loading indicator
        // never stays on after a result arrives.
        uiState.update { it.copy(isGoogleLoading = false) }
    }

    private suspend fun emitLinkClickedEvent(link: String) {
        effects.send(RegistrationZentevanEffect.LinkClicked(link))
    }

    private suspend fun handleLoginResult(result: ResponseResult) {
        // Only Failure shows an error; any other ResponseResult is ignored.
        if (result != ResponseResult.Failure) return
        effects.send(RegistrationZentevanEffect.ShowLoginError)
    }

    private suspend fun emitInfoClicked() {
        effects.send(RegistrationZentevanEffect.InfoClicked)
    }

    private suspend fun handleTransitionAnimationEnd() {
        // Only the two leaving states produce navigation. For example, after OnEmailButtonClicked
        // the state is LEAVING_FORWARD, so the animation end sends NavigateForward with
        // signUpData.
        when (uiState.value.transitionState) {
            TransitionState.LEAVING_BACKWARDS -> effects.send(RegistrationZentevanEffect.NavigateBack)
            TransitionState.LEAVING_FORWARD -> effects.send(
                RegistrationZentevanEffect.NavigateForward(
                    signUpData,
                )
            )

            TransitionState.ENTERING_FORWARD,
            TransitionState.ENTERING_BACKWARD,
            -> Unit
        }
    }

    private fun enterBackwards() {
        // On the first OnViewCreated the state is still ENTERING_FORWARD and stays so; any other
        // state becomes ENTERING_BACKWARD, as when the view is created again after leaving.
        if (uiState.value.transitionState == TransitionState.ENTERING_FORWARD) return
        uiState.update { it.copy(transitionState = TransitionState.ENTERING_BACKWARD) }
    }

    private fun clearGoogleIdToken() {
        // Changes the shared signUpData object in place, the same object that NavigateForward
        // later passes on.
        signUpData.googleIdToken = ""
    }

    private fun updateLegalTextVisibility() {
        // Read once, from init, so a flag change later does not reach uiState.
        val isLegalTextVisible = legalTextHelper.isEnabled()
        uiState.update { it.copy(isLegalTextVisible = isLegalTextVisible) }
    }

    private fun trackScreenView() {
        trackEventUseCase(RegistrationZenteVanScreenViewTrackingEvent)
    }
}
