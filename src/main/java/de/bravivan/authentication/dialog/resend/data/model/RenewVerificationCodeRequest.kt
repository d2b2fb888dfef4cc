/*
 * Carries the email address whose verification code the resend endpoint should renew.
 */
package de.bravivan.authentication.dialog.resend.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RenewVerificationCodeRequest(val email: String)
