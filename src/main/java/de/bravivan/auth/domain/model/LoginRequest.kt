/*
 * Models the four login variants, which mirror the token calls of OAuthApi. The compensation
 * answer is shared by all of them, so it can be changed without knowing the variant.
 * changeValueCompensationAcceptance returns a copy and leaves the original request unchanged.
 */
package de.bravivan.auth.domain.model

/**
 * One login attempt against the token endpoint. hasAcceptedValueCompensation is null until the user
 * answered the value-compensation notice; a retry after accepting sends true.
 */
sealed class LoginRequest {
    /**
     * Abstract, so the copy helper can set it on every variant; a new variant must be added to its
     * when.
     */
    abstract val hasAcceptedValueCompensation: Boolean?

    data class WithEmailAndPassword(
        override val hasAcceptedValueCompensation: Boolean?,
        val email: String,
        val password: String,
    ) : LoginRequest()

    /**
     * The only variant with a null default, so a refresh request can be built without stating an
     * answer.
     */
    data class WithRefreshToken(
        override val hasAcceptedValueCompensation: Boolean? = null,
        val refreshToken: String,
    ) : LoginRequest()

    /**
     * Carries the email login's credentials again together with the code.
     */
    data class WithVerificationCode(
        override val hasAcceptedValueCompensation: Boolean?,
        val email: String,
        val password: String,
        val verificationCode: String,
    ) : LoginRequest()

    /**
     * Holds only the Google id token, with no password.
     */
    data class WithGoogleIdToken(
        override val hasAcceptedValueCompensation: Boolean?,
        val googleIdToken: String,
    ) : LoginRequest()

    /**
     * The same request with the answer to the value-compensation notice.
     */
    fun changeValueCompensationAcceptance(accepted: Boolean): LoginRequest = when (this) {
        is WithEmailAndPassword -> copy(hasAcceptedValueCompensation = accepted)
        is WithRefreshToken -> copy(hasAcceptedValueCompensation = accepted)
        is WithVerificationCode -> copy(hasAcceptedValueCompensation = accepted)
        is WithGoogleIdToken -> copy(hasAcceptedValueCompensation = accepted)
    }
}
