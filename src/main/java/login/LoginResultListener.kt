/*
 * Defines how a login screen is told the outcome of a handled login, as one of a closed set of
 * results.
 */
package login

/**
 * A login screen that hears back how the login it handed to [LoginResponseHandler] ended.
 */
interface LoginResultListener {
    fun handleResult(result: Result)

    /**
     * Because Result is sealed, every result lives in this module and package, and a when over
     * Result can cover all cases without an else.
     */
    sealed interface Result {
        /** Logged in; a tracking opt-in is asked for before the app goes on. */
        data object TrackingOptInRequired : Result
    }
}

/** Logged in: the next screen has been started. */
data object LoginSucceeded : LoginResultListener.Result

/** Refused, with the server's message. */
data class LoginFailed(val message: String?) : LoginResultListener.Result

/** The login goes on on another screen: the device is blocked for [data] milliseconds. */
data class NextStepRequired(val data: Long) : LoginResultListener.Result

/** Nothing follows on this screen. */
data object Cancelled : LoginResultListener.Result
