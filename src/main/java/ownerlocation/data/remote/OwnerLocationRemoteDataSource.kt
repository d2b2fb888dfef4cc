/*
 * Loads the owner location from the API and turns the API result into the app's Result type. On
 * success, the nested response is mapped to the domain OwnerLocation. An API failure becomes an
 * Error that carries the failure as a throwable.
 */
package ownerlocation.data.remote

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result
import de.bravivan.ownerlocation.data.api.OwnerLocationApi
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse
import mapper.Mapper
import network.result.ApiResult
import ownerlocation.OwnerLocationDataSource

class OwnerLocationRemoteDataSource(
    private val ownerLocationApi: OwnerLocationApi,
    private val ownerLocationResponseToOwnerLocationMapper: Mapper<OwnerLocationResponse, OwnerLocation>
) : OwnerLocationDataSource {
    override suspend fun getOwnerLocation(): Result<OwnerLocation> {
        // The when is used as a value, so Success and ApiFailure must cover every ApiResult.
        return when (val apiResult = ownerLocationApi.getOwnerLocation()) {
            is ApiResult.Success -> {
                val ownerLocationResponse = apiResult.entity.ownerLocationResponse
                val ownerLocation = ownerLocationResponseToOwnerLocationMapper.map(ownerLocationResponse)
                Result.Success(ownerLocation)
            }
            is ApiResult.ApiFailure -> Result.Error(apiResult.toThrowable())
        }
    }
}
