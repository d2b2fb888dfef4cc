/*
 * Sends the element through the API once and reduces the answer to a Result. Whatever the success
 * carries is dropped for Unit, and an API failure becomes an Error with its throwable.
 */
package app.dorsano

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.ProfileElementRequest
import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi
import network.result.ApiResult

class SaveProfileElementRemoteDataSourceImpl(
    private val saveProfileElementApi: SaveProfileElementApi,
) : SaveProfileElementRemoteDataSource {
    override suspend fun saveProfileElement(element: ProfileElementRequest): Result<Unit> =
        when (val result = saveProfileElementApi.saveProfileElement(element)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
        }
}
