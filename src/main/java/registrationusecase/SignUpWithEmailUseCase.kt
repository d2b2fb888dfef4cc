/*
 * Signs a user up with email. It fills the given sign-up data with the credentials and a promotion
 * code, sends that data to the repository, tracks the result and returns it.
 */
package registrationusecase

import app.registration.data.RegistrationRepository
import app.registration.tracking.DefaultRegistrationTracker
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import registration3.SignUpState

class SignUpWithEmailUseCase(
    private val registrationRepository: RegistrationRepository,
    private val registrationWithEmailResponseTracker: DefaultRegistrationTracker,
    private val promotionCodeProvider: PromotionCodeProvider
) {
    suspend fun executeSignUpRequest(
        signUpData: SignUpData,
        email: String,
        password: String
    ): SignUpState {
        // Suspends until the promotion code is available, so the request waits on it.
        val mergedSignUpData = extendSignUpData(signUpData, email, password)
        val registrationResult: SignUpState =
            registrationRepository.signUpWithEmail(mergedSignUpData)
        registrationWithEmailResponseTracker.trackRegistrationResult(registrationResult)
        return registrationResult
    }

    private suspend fun extendSignUpData(
        signUpData: SignUpData,
        email: String,
        password: String
    ): SignUpData {
        val promotionCode = promotionCodeProvider.awaitPromotionCode()

        // apply writes into the caller's object and returns that same instance, so the caller also
        // sees these fields afterwards.
        return signUpData.apply {
            this.email = email
            this.password = password
            // A missing promotion code is stored as an empty string.
            this.promotionCode = promotionCode ?: ""
        }
    }
}
