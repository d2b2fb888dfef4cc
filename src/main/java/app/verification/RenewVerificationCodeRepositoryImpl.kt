/*
 * Renews a verification code by wrapping it in a request and sending it through the remote source.
 * The mapper then turns the API result into a domain result.
 */
package app.verification

import auth.verification.resend.RenewVerificationCodeRepository2
import de.bravivan.authentication.dialog.resend.data.model.RenewVerificationCodeRequest
import de.bravivan.authentication.dialog.resend.domain.RenewVerificationCodeRepository
import de.bravivan.authentication.dialog.resend.domain.model.RenewVerificationCodeResult

class RenewVerificationCodeRepositoryImpl(
    private val remoteDataSource: RenewVerificationCodeRepository2,
    private val renewVerificationCodeResponseToResultMapper: RenewVerificationCodeResultMapper
) : RenewVerificationCodeRepository {

    override suspend fun renewCode(code: String): RenewVerificationCodeResult {
        val request = RenewVerificationCodeRequest(code)
        // Suspends until the remote call returns; its result goes to the mapper unchanged.
        val response = remoteDataSource.renewVerificationCode(request)
        return renewVerificationCodeResponseToResultMapper.map(response)
    }
}
