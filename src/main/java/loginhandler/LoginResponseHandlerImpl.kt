package loginhandler

import android.content.Context
import android.widget.Toast

import app.authentication.AuthenticationErrorDialogFactory
import app.authentication.DeviceVerificationBlockedHandler
import app.authentication.LastEnteredUserNameStore
import app.authentication.LoginErrorTrackingEventMapper
import app.authentication.LoginRequestEmailExtractor
import app.authentication.ValueCompensationDialog
import buildconfig.BuildConfigWrapper
import app.flow.Logger
import navigation.safeNavigate
import app.navigation.factory.IntentFactory
import app.toast.ToastFactory
import app.tracking2.TrackingService

import androidx.navigation.NavController

import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.tracking.core.model.TrackingEvent
import java.net.HttpURLConnection

/**
 * Implementation of [LoginResponseHandler] that handles successful and erroneous
 * login responses.
 *
 * TODO: Reconcile and harmonize "dual sources of truth" (action sink and response action flow) in LoginResponseAction interface
 *
 * This is temporary workaround to cope with these two sources.
 * This needs to be reconciled and harmonized in the medium term such that
 * [LoginViewModel] no longer operates on two independent parallel branches dedicated for specific processing of the response.
 * It is especially painful that the current implementation has code that overlaps and duplicates each other, causing unwarranted side effects (like double tracking).
 * This is a subtle but crucial bug that needs fixing.
 */
internal class LoginResponseHandlerImpl(
    private val authenticationErrorDialogFactory: AuthenticationErrorDialogFactory,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val deviceVerificationBlockedLoginResponseHandler: DeviceVerificationBlockedHandler,
    private val lastEnteredUsernameLocalDataSource: LastEnteredUserNameStore,
    private val loginErrorTrackingEventFactory: LoginErrorTrackingEventMapper,
    private val loginRequestToEnteredUsernameMapper: LoginRequestEmailExtractor,
    private val loginSuccessEventTracker: LoginSuccessEventTracker,
    private val surveyActivityIntentFactory: IntentFactory,
    private val toastFactory: ToastFactory,
    private val trackingService: TrackingService,
    private val unconfirmedValueCompensationLoginResponseHandler: ValueCompensationDialog,
    private val syvaLioActivityIntentFactory: profile.intent.IntentFactory,
    private val isSyvaLioEnabledUseCase: IsSyvaLioEnabledUseCase,
    private val navigationActionProvider: NavigationActionProvider
) : LoginResponseHandler {

    /**
     * Handles the login result asynchronously, processing the response and returning the corresponding [LoginResponseAction].
     *
     * This function processes various types of login results (success, error, blocked, etc.) and returns the
     * appropriate [LoginResponseAction] based on the login response.
     */
    override suspend fun handleLoginResult(loginResult: LoginResult): LoginResponseAction {
        // The when is exhaustive over LoginResult, so adding a subtype will not compile until it
        // is mapped to an action here.
        return when (loginResult) {
            is LoginResult.SensitiveDataConsentDenied -> LoginResponseAction.ProcessLoginResult.ProcessSensitiveDataConsentDenied(
                response = loginResult
            )

            is LoginResult.Pending -> LoginResponseAction.ProcessLoginResult.ProcessPendingLogin(
                response = loginResult
            )

            is LoginResult.GoogleSydeVel -> LoginResponseAction.NonProcessAction.SydeVel(message = loginResult.message)

            is LoginResult.ValueCompensationMustBeConfirmed -> LoginResponseAction.NonProcessAction.ValueCompensation

            is LoginResult.Blocked -> processBlockedLogin(loginResult)

            is LoginResult.Success -> handleSuccessResponse(loginResult)

            is LoginResult.Error -> processErrorLogin(loginResult)
        }
    }

    /**
     * Handles the UI-dependent part of the login response.
     *
     * This function is responsible for handling login-related UI actions based on the provided [loginResult].
     * It extends the behavior of the [handleLoginResult] method by incorporating UI-specific reactions,
     * such as showing dialogs, triggering navigation events, or modifying the UI based on the login result.
     *
     * Special Considerations:
     * - If tracking is already done in one branch, that branch should also perform the UI-dependent reactions.
     *   This ensures that the action tracking is not duplicated across multiple branches.
     *   Ideally, tracking logic should be centralized in global UI event handlers (e.g., within LoginViewModel).
     *   However, this workaround is implemented as the event handling flow is complex.
     */
    @Suppress
    suspend fun handleLoginResultWithUi(
        loginResult: LoginResult,
        context: Context,
        loginActionSink: LoginActionSink,
        navController: NavController
    ) {
        // Pending and SensitiveDataConsentDenied have no UI reaction and fall into the else
        // branch.
        when (loginResult) {

            is LoginResult.Error -> {
                handleFailedLogin(loginActionSink, loginResult, context)
            }

            is LoginResult.Blocked -> {
                deviceVerificationBlockedLoginResponseHandler.handleBlockedLogin(loginResult, loginActionSink)
            }

            is LoginResult.ValueCompensationMustBeConfirmed -> {
                handleValueCompensationConfirmation(loginResult, context, loginActionSink)
            }

            is LoginResult.Success -> onResponseOk(
                loginActionSink,
                loginResult,
                context
            )

            is LoginResult.GoogleSydeVel -> {
                // The account-hold message is passed to the provider, which turns it into the
                // navigation directions.
                navController.safeNavigate(navigationActionProvider.createNavigationAction(loginResult.message))
            }

            else -> {
                // Kept so every result not listed above is explicitly ignored rather than silently
                // dropped.
                Logger.noOp() // Expected to do nothing
            }
        }
    }

    /**
     * Blocked logins are tracked here only; the UI path hands off to the blocked handler without
     * tracking this event itself.
     */
    private fun processBlockedLogin(loginResult: LoginResult.Blocked): LoginResponseAction {
        trackingService.trackEvent(TrackingEvent.DEVICE_VERIFICATION_BLOCKED)
        return LoginResponseAction.ProcessLoginResult.ProcessDeviceVerificationBlocked(loginResult)
    }

    private fun processErrorLogin(loginResult: LoginResult.Error): LoginResponseAction {
        // The error event is tracked here and again by handleFailedLogin, so an error passed
        // through both handlers is counted twice.
        trackingService.trackEvent(loginErrorTrackingEventFactory.getTrackingEvent(loginResult.httpCode))
        val failedLoginReason = if (isInvalidEmailCredentials(
                loginResult.httpCode,
                loginResult.originalRequest
            )
        ) {
            FailedLoginReason.InvalidCredentials
        } else {
            FailedLoginReason.GenericFailure
        }
        return LoginResponseAction.ProcessLoginResult.ProcessFailedLogin(
            reason = failedLoginReason,
            error = loginResult,
        )
    }

    private suspend fun handleSuccessResponse(loginResult: LoginResult.Success): LoginResponseAction {
        val username = loginRequestToEnteredUsernameMapper.extractEmail(loginResult.originalRequest)
        // This is the same email-login tracking that onResponseOk performs, so a success handled
        // by both paths records this event twice.
        if (isEmailLogin(loginResult.originalRequest))
            trackLoginSuccessWithEmail(true)

        lastEnteredUsernameLocalDataSource.saveLastEnteredUserName(username)
        // Success is tracked here for every successful result, and the trackAnd* helpers track it
        // again when the UI path runs for the same result.
        loginSuccessEventTracker.trackSuccess()

        // The questionnaire check comes first, so a user who has neither finished it nor seen
        // featured profiles is sent to the survey, and featured profiles wait for a later login.
        return when {
            isQuestionnaireRequired(loginResult) -> LoginResponseAction.NonProcessAction.Survey
            isEvreTraRequired(loginResult) -> LoginResponseAction.NonProcessAction.EvreTra
            else -> LoginResponseAction.ProcessLoginResult.ProcessSuccessLogin(response = loginResult)
        }
    }

    /**
     * The local flag is tested before the suspending use case, so the use case is only invoked
     * when featured profiles have not been seen yet.
     */
    private suspend fun isEvreTraRequired(loginResult: LoginResult.Success): Boolean =
        !loginResult.oAuthData.obneRelSeen && isSyvaLioEnabledUseCase()

    private fun isEmailLogin(loginRequest: LoginRequest): Boolean =
        loginRequest is LoginRequest.WithEmailAndPassword

    private fun isQuestionnaireRequired(loginResult: LoginResult.Success) =
        !loginResult.oAuthData.questionnaireFinished

    private fun trackLoginSuccessWithEmail(isEmailLogin: Boolean) {
        if (isEmailLogin) {
            trackingService.trackEvent(TrackingEvent.LOGIN_SUCCESSFUL_WITH_EMAIL)
        }
    }

    /**
     * Only an email-and-password request with HTTP 401 and a non-empty email lacking "@" counts as
     * invalid credentials; "abc" with 401 matches, while "a@b" or an empty email falls back to a
     * generic failure.
     */
    private fun isInvalidEmailCredentials(httpCode: Int, loginRequest: LoginRequest): Boolean {
        if (!isEmailLogin(loginRequest)) return false
        // The cast cannot fail because the check above returns early for every other request type.
        val email = (loginRequest as LoginRequest.WithEmailAndPassword).email
        return httpCode == HttpURLConnection.HTTP_UNAUTHORIZED && email.isNotEmpty() && !email.contains(
            "@"
        )
    }

    private fun handleFailedLogin(
        loginActionSink: LoginActionSink,
        loginResult: LoginResult.Error,
        context: Context
    ) {
        trackLoginError(isEmailLogin(loginResult.originalRequest), loginResult.httpCode)
        // Dispatched before the dialog is shown, so the sink sees the invalid-credentials action
        // even if the dialog is later dismissed.
        if (isInvalidEmailCredentials(loginResult.httpCode, loginResult.originalRequest)) {
            loginActionSink.dispatch(InvalidCredentialsAction)
        }

        // The error dialog is shown for every error, including those already reported as invalid
        // credentials.
        val dialog = authenticationErrorDialogFactory.createLoginErrorDialog(context, loginResult)
        dialog.show()
        showErrorDetails(context, loginResult)
    }

    private fun showErrorDetails(context: Context, error: LoginResult.Error) {
        // A status code of 0 means there is no server status to report, so no debug toast is
        // shown.
        if (error.httpCode != 0) {
            showToastIfDebug(
                context,
                """
				Error: Server returned with status code ${error.httpCode}
				${error.error.message}
				""".trimIndent()
            )
        }
    }

    private fun showToastIfDebug(context: Context, msg: String) {
        // The status code and error message are only surfaced to the user in debug builds.
        if (buildConfigWrapper.isDebug()) {
            toastFactory.makeToast(context, msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The isEmailLogin argument is not used, so the same event is tracked for every login type.
     */
    private fun trackLoginError(isEmailLogin: Boolean, httpCode: Int) {
        trackingService.trackEvent(loginErrorTrackingEventFactory.getTrackingEvent(httpCode))
    }

    private suspend fun onResponseOk(
        loginActionSink: LoginActionSink,
        loginResult: LoginResult.Success,
        context: Context
    ) {
        val username = loginRequestToEnteredUsernameMapper.extractEmail(loginResult.originalRequest)
        lastEnteredUsernameLocalDataSource.saveLastEnteredUserName(username)

        trackLoginSuccessWithEmail(isEmailLogin(loginResult.originalRequest))

        // These conditions mirror the order in handleSuccessResponse; the two must stay aligned,
        // or the action returned and the screen actually started will disagree.
        when {
            // Each of these branches records the success event exactly once before it navigates or
            // dispatches.
            !loginResult.oAuthData.questionnaireFinished -> trackAndStartSurvey(context)

            isSyvaLioEnabledUseCase() && !loginResult.oAuthData.obneRelSeen -> trackAndStartEvreTra(
                context
            )

            else -> dispatchDefaultAction(loginActionSink)
        }
    }

    private fun dispatchDefaultAction(loginActionSink: LoginActionSink) {
        trackAndDispatchDefault(loginActionSink)
    }

    private fun trackAndStartEvreTra(context: Context) {
        loginSuccessEventTracker.trackSuccess()
        startEvreTraActivity(context)
    }

    private fun trackAndDispatchDefault(loginActionSink: LoginActionSink) {
        loginSuccessEventTracker.trackSuccess()
        loginActionSink.dispatch(LoginActionSink.ResponseResult.Success)
    }

    private fun trackAndStartSurvey(context: Context) {
        loginSuccessEventTracker.trackSuccess()
        startSurveyActivity(context)
    }

    private fun startSurveyActivity(context: Context) {
        context.startActivity(surveyActivityIntentFactory.createIntent(context))
    }

    private fun startEvreTraActivity(context: Context) {
        context.startActivity(syvaLioActivityIntentFactory.createIntent(context))
    }

    private fun handleValueCompensationConfirmation(
        loginResult: LoginResult, context: Context, loginActionSink: LoginActionSink
    ) {
        // Accepting resends the original request with value compensation accepted, while declining
        // only dispatches the decline and sends no new request.
        unconfirmedValueCompensationLoginResponseHandler.showDialog(
            context,
            onOkAction = {
                val request = loginResult.originalRequest.changeValueCompensationAcceptance(true)
                loginActionSink.dispatch(ValueCompensationRetry(request))
            },
            onCancelAction = {
                loginActionSink.dispatch(ValueCompensationDeclined)
            })
    }
}
