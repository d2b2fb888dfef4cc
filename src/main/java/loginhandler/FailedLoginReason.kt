/*
 * Two singleton outcomes; because the interface is sealed, a when over them needs no else branch.
 */
package loginhandler

/**
 * Why a login failed: the e-mail and password were refused, or anything else.
 */
sealed interface FailedLoginReason {
    data object InvalidCredentials : FailedLoginReason
    data object GenericFailure : FailedLoginReason
}
