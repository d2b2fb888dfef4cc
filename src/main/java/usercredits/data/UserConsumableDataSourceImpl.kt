/*
 * Loads the user's match-unlock consumables from UserConsumablesApi and turns the ApiResult into a
 * UserConsumableResult. A successful body goes through the injected mapper, and a null mapping
 * becomes None rather than Error. A failure becomes Error, carrying the payload message when there
 * is one and an empty message otherwise.
 */
package usercredits.data

import mapper.Mapper
import de.bravivan.contract.usercredits.domain.model.UserConsumableResult
import de.bravivan.contract.usercredits.domain.model.UserCredits
import de.bravivan.usercredits.data.api.UserConsumablesApi
import de.bravivan.usercredits.data.api.model.ConsumableTypeRequest
import de.bravivan.usercredits.data.api.model.UserConsumablesResponse
import extensions.orDefault
import network.result.ApiResult

internal class UserConsumableDataSourceImpl(
    private val userConsumablesApi: UserConsumablesApi,
    private val userConsumableResponseToUserCreditsMapper: Mapper<UserConsumablesResponse, UserCredits?>
) : UserConsumableDataSource {

    private fun mapResponse(response: UserConsumablesResponse): UserConsumableResult =
        userConsumableResponseToUserCreditsMapper.map(response)
            ?.let { UserConsumableResult.Success(it) }
            .orDefault(UserConsumableResult.None)

    override suspend fun getUserConsumables(): UserConsumableResult {
        return userConsumablesApi.getUserConsumables(ConsumableTypeRequest.MATCH_UNLOCKS).let { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> mapResponse(apiResult.entity)
                is ApiResult.ApiFailure.ApiErrorWithPayload -> UserConsumableResult.Error(apiResult.errorEntity.message)
                is ApiResult.ApiFailure -> UserConsumableResult.Error("")
            }
        }
    }
}
