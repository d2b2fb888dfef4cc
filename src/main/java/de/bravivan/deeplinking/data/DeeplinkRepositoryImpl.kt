/*
 * Sends link data to the server and reduces the outcome to a Result of Unit.
 */
package de.bravivan.deeplinking.data

import de.bravivan.core.models.Result
import de.bravivan.deeplinking.domain.DeeplinkRepository
import retrofit2.HttpException

internal class DeeplinkRepositoryImpl(private val deeplinkApi: DeeplinkApi) : DeeplinkRepository {

    override suspend fun sendRequest(data: String): Result<Unit> =
        try {
            val response = deeplinkApi.sendRequest(data)
            // A non-2xx response becomes an error that carries an HttpException; exceptions thrown
            // by the call are caught below and also become errors.
            if (response.isSuccessful) Result.Success(Unit) else Result.Error(HttpException(response))
        } catch (e: Exception) {
            Result.Error(e)
        }
}
