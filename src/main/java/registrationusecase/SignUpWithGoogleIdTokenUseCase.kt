/*
 * Signs a user up with a Google ID token. It adds the token and a promotion code to the sign-up
 * data, sends that data to the repository, tracks the result and returns it.
 */
package registrationusecase

import app.registration.data.RegistrationRepository
import app.registration.tracking.AlternateRegistrationTracker
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import registration3.SignUpState

class SignUpWithGoogleIdTokenUseCase(
    private val promotionCodeProvider: PromotionCodeProvider,
    private val registrationRepository: RegistrationRepository,
    private val registrationWithGoogleResponseTracker: AlternateRegistrationTracker
) {
    suspend operator fun invoke(signUpData: SignUpData, googleIdToken: String): SignUpState {
        val mergedSignUpData = extendSignUpData(signUpData, googleIdToken)
        val registrationResult = registrationRepository.signUpWithGoogle(mergedSignUpData)
        registrationWithGoogleResponseTracker.trackRegistrationResult(registrationResult)
        return registrationResult
    }

    /**
     * Changes the passed object in place through apply and returns it. Waiting for the promotion
     * code suspends the call, and a null code is stored as an empty string.
     */
    private suspend fun extendSignUpData(
        signUpData: SignUpData,
        googleIdToken: String
    ) = signUpData.apply {
        promotionCode = promotionCodeProvider.awaitPromotionCode() ?: ""
        this.googleIdToken = googleIdToken
    }
}
