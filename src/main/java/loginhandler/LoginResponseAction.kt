package loginhandler

import de.bravivan.auth.domain.model.LoginResult

/**
 * Sealed interface representing the possible actions to be taken based on the result of a login attempt.
 * This is used to represent the various outcomes of the login response handling.
 */
internal sealed interface LoginResponseAction {

    /**
     * Represents actions that are taken based on the result of processing a login attempt.
     * These actions correspond to various login outcomes, such as successful login, failed login, pending login, etc.
     */
    sealed interface ProcessLoginResult: LoginResponseAction {

        /**
         * Represents the action to be taken when the login attempt is pending.
         *
         * @property response The response indicating that the login attempt is pending.
         */
        data class ProcessPendingLogin(
            val response: LoginResult.Pending,
        ) : ProcessLoginResult

        /**
         * Represents the action to be taken when the login attempt was successful.
         *
         * @property response The response indicating a successful login.
         */
        data class ProcessSuccessLogin(
            val response: LoginResult.Success,
        ) : ProcessLoginResult

        /**
         * Represents the action to be taken when the user denied the consent for sensitive data processing.
         *
         * @property response The response indicating sensitive data consent denial.
         */
        data class ProcessSensitiveDataConsentDenied(
            val response: LoginResult.SensitiveDataConsentDenied
        ) : ProcessLoginResult

        /**
         * Represents the action to be taken when the device verification process is blocked.
         *
         * @property response The response indicating that device verification is blocked.
         */
        data class ProcessDeviceVerificationBlocked(
            val response: LoginResult.Blocked
        ) : ProcessLoginResult

        /**
         * Represents the action to be taken when the login attempt failed.
         *
         * @property reason The reason for the failed login attempt.
         * @property error The error response from the failed login attempt.
         */
        data class ProcessFailedLogin(
            val reason: FailedLoginReason,
            val error: LoginResult.Error
        ) : ProcessLoginResult
    }

    /**
     * Represents actions that should NOT trigger processing of the response (see [handleLoginResult]). The action is either triggered through events or directly by [handleLoginResultWithUi], which need to be refactored.
     * TODO: Transfer these actions into [ProcessLoginResult] sealed interface if they can be made to return a result without side effects.
     */
    sealed interface NonProcessAction: LoginResponseAction {

        /**
         * Represents the survey navigation action to be executed to redirect the user to the survey activity after a login response.
         */
        data object Survey: NonProcessAction

        /**
         * Represents the navigation action to redirect the user to the featured profiles overview screen.
         */
        data object EvreTra: NonProcessAction

        /**
         * Represents the account hold navigation action to execute upon responding to a login request.
         *
         * @property message The message to display to the user regarding the account hold.
         */
        data class SydeVel(val message: String): NonProcessAction

        /**
         * Represents the action of a value compensation must be confirmed to execute upon responding to a login request.
         */
        data object ValueCompensation: NonProcessAction
    }
}
