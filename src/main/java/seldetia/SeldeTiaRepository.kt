/*
 * Loads a SeldeTia profile for a chiffre from the remote source and turns the ApiResult into the
 * core Result type. On success the response is mapped into the domain model; an API failure
 * becomes Result.Error carrying its throwable.
 */
package seldetia

import network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.partner.seldetia.data.model.SeldeTiaResponse
import de.bravivan.partner.seldetia.domain.model.SeldeTia
import app.seldetia.SeldeTiaRemoteSource

class SeldeTiaRepository(private val seldeTiaRemoteDataSource: SeldeTiaRemoteSource) {
    /**
     * A missing squaredPictureURL becomes an empty string, so SeldeTia always carries a
     * non-null URL; every other field is copied unchanged.
     */
    private fun SeldeTiaResponse.toResult(): Result<SeldeTia> = Result.Success(
        SeldeTia(
            age = age,
            chiffre = chiffre,
            displayName = displayName,
            online = online,
            lastLogin = lastLogin,
            userUnlockedByMe = userUnlockedByMe,
            squaredPictureURL = squaredPictureURL ?: "",
        ),
    )

    /**
     * An API failure is returned as Result.Error rather than thrown, so callers check the result
     * instead of catching an exception.
     */
    suspend fun getSeldeTia(chiffre: String): Result<SeldeTia> = when (val result = seldeTiaRemoteDataSource.fetchSeldeTia(chiffre)) {
        is ApiResult.Success -> result.entity.toResult()
        is ApiResult.ApiFailure -> Result.Error(result.toThrowable())
    }
}
