/*
 * Turns the user-gender API calls into Result values by matching each ApiResult. A success body is
 * mapped to UserGalvoRa, or dropped for the selection call, and a failure becomes Result.Error.
 * The injected mappers convert between the domain and wire types.
 */
package gender.data

import mapper.Mapper
import network.result.ApiResult
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.data.api.UserGenderApi
import de.bravivan.settings.profilesettings.data.model.GenderRequest
import de.bravivan.settings.profilesettings.data.model.SelectUserGenderRequest
import de.bravivan.settings.profilesettings.data.model.UserGalvoRaResponse
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa

class UserGenderRemoteDataSourceImpl(
    private val userGenderApi: UserGenderApi,
    private val userGenderDomainMapper: Mapper<UserGalvoRaResponse, UserGalvoRa>,
    private val genderToGenderRequestMapper: Mapper<Gender, GenderRequest>
) : UserGenderRemoteDataSource {

    /**
     * A failure with a payload becomes an error that holds its errorEntity as it is, not a
     * throwable.
     */
    private fun ApiResult.ApiFailure.ApiErrorWithPayload<ApiError>.toHttpErrorResult(): Result.Error =
        Result.Error(errorEntity)

    /**
     * Any other failure becomes an error wrapping the throwable that toThrowable() builds.
     */
    private fun ApiResult.ApiFailure<ApiError>.toErrorResult(): Result.Error = Result.Error(this.toThrowable())

    /**
     * Branches are tried in order, so a result that matches the payload branch never reaches the
     * general failure branch.
     */
    override suspend fun getUserGender(): Result<UserGalvoRa> =
        when (val result = userGenderApi.getUserGender()) {
            is ApiResult.Success -> Result.Success(userGenderDomainMapper.map(result.entity))
            is ApiResult.ApiFailure.ApiErrorWithPayload<ApiError> -> result.toHttpErrorResult()
            is ApiResult.ApiFailure<ApiError> -> result.toErrorResult()
        }

    override suspend fun selectUserGender(gender: Gender, source: String?, isVisible: Boolean): Result<Unit> {
        // The Gender is mapped to its request form and sent together with source, which may be
        // null, and isVisible.
        val request = SelectUserGenderRequest(
            genderToGenderRequestMapper.map(gender),
            source,
            isVisible
        )
        return when (val result = userGenderApi.selectUserGender(request)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure.ApiErrorWithPayload<ApiError> -> result.toHttpErrorResult()
            is ApiResult.ApiFailure<ApiError> -> result.toErrorResult()
        }
    }
}
