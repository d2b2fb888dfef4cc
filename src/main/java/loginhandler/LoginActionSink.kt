/*
 * A single-method interface, so a lambda can serve as the sink. ResponseResult is a plain
 * interface, not a sealed one. Besides its Success and Failure singletons, the value compensation,
 * invalid credential and blocked outcomes below implement it, so a when over results needs an else
 * branch.
 */
package loginhandler

import de.bravivan.auth.domain.model.LoginRequest

/**
 * Receives what the login response handler decided for the screen that started the login.
 */
fun interface LoginActionSink {
    fun dispatch(result: ResponseResult)

    /**
     * Open to implementations outside this interface. LoginBlockedAction carries its end time in
     * milliseconds, and ValueCompensationRetry carries the request to resend.
     */
    interface ResponseResult {
        /** The login went through and the screen may go on. */
        data object Success : ResponseResult
        /** The login failed. */
        data object Failure : ResponseResult
    }
}

/**
 * The user accepted the value compensation notice: send [request] again.
 */
data class ValueCompensationRetry(val request: LoginRequest) : LoginActionSink.ResponseResult

/** The user declined the value compensation notice. */
data object ValueCompensationDeclined : LoginActionSink.ResponseResult

/** The server refused the e-mail and password. */
data object InvalidCredentialsAction : LoginActionSink.ResponseResult

/** The device is blocked from verifying until [blockedTimeMillis]. */
data class LoginBlockedAction(val blockedTimeMillis: Long) : LoginActionSink.ResponseResult
