/*
 * Domain contract that renews the code for an email and reports the outcome as a
 * RenewVerificationCodeResult.
 */
package de.bravivan.authentication.dialog.resend.domain

import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult

interface RenewVerificationCodeRepository {
    suspend fun renewCode(email: String): RenewVerificationCodeResult
}
