/*
 * Models a sign-up outcome as either success carrying its data or an API error together with a
 * status code.
 */
package registration3

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.network.common.models.ApiError

sealed class SignUpState {
    data class Success(val signUpData: SignUpData) : SignUpState()

    data class Error(val apiError: ApiError, val statusCode: Int) : SignUpState()
}
