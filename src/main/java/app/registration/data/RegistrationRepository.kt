/*
 * Turns registration API results into UI-facing states. A registration-allowed check yields a
 * RegistrationState, and both sign-up routes yield a SignUpState through one shared mapper. Error
 * text comes from the server payload when present, otherwise from strings looked up through the
 * Translator.
 */
package app.registration.data

import app.network.callconversion.NoContent
import app.registration.translation.RegistrationStrings
import app.translation.CommonStrings
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.network.common.models.ApiError
import network.result.ApiResult
import registration.RegistrationRemoteDataSource
import registration3.RegistrationState
import registration3.SignUpState

class RegistrationRepository(
    private val remoteDataSource: RegistrationRemoteDataSource,
    private val translator: Translator
) {

    /**
     * On success, the SignUpData passed in is carried into the state rather than anything from the
     * response.
     */
    private fun mapSignUpResult(
        result: ApiResult<NoContent, ApiError>,
        data: SignUpData,
    ) = when (result) {
        is ApiResult.Success -> SignUpState.Success(data)
        is ApiResult.ApiFailure.ApiErrorWithPayload -> SignUpState.Error(result.errorEntity, result.statusCode)
        // Failures without an error payload get an ApiError with all defaults
        is ApiResult.ApiFailure -> SignUpState.Error(
            apiError = ApiError(),
            statusCode = result.statusCode,
        )
    }

    suspend fun isRegistrationAllowed(): RegistrationState {
        val result = remoteDataSource.getRegistrationAllowed()

        // A successful check maps to Idle rather than to a separate allowed state. Specific
        // failures are checked before the catch-all ApiFailure branch, which gives every remaining
        // failure the generic registration error.
        return when (result) {
            is ApiResult.Success -> RegistrationState.Idle
            is ApiResult.ApiFailure.ApiErrorWithPayload -> RegistrationState.Error(result.errorEntity.message)
            is ApiResult.ApiFailure.NetworkError -> RegistrationState.Error(translator.getTranslation(RegistrationStrings.registrationNoConnection))
            is ApiResult.ApiFailure -> RegistrationState.Error(translator.getTranslation(CommonStrings.registrationError))
        }
    }

    suspend fun signUpWithEmail(
        data: SignUpData,
    ): SignUpState {
        val result = remoteDataSource.signUpWithEmail(data)
        // Email and Google sign-up differ only in the remote call, and both rely on
        // mapSignUpResult for identical state mapping.
        return mapSignUpResult(result, data)
    }

    suspend fun signUpWithGoogle(
        data: SignUpData,
    ): SignUpState {
        val result = remoteDataSource.signUpWithGoogle(data)
        return mapSignUpResult(result, data)
    }

}
