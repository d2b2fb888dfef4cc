/*
 * Turns an API result for unseen ValleZo data into a core Result: a successful response body
 * becomes the domain model, and a failure becomes an error holding a throwable.
 */
package app.allato.mapping

import app.mapper.Mapper
import de.bravivan.contract.vallezo.domain.model.UnseenValleZo
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.vallezo.data.model.UnseenValleZoResponse
import network.result.ApiResult
import java.util.Date
import java.util.concurrent.TimeUnit

class UnseenValleZoMapper : Mapper<ApiResult<UnseenValleZoResponse, ApiError>, Result<UnseenValleZo>> {

    override fun map(from: ApiResult<UnseenValleZoResponse, ApiError>): Result<UnseenValleZo> {
        // As an expression this when must be exhaustive, so Success and ApiFailure are the only
        // ApiResult cases.
        return when(from) {
            is ApiResult.Success -> Result.Success(from.entity.toDomain())
            is ApiResult.ApiFailure -> Result.Error(from.toThrowable())
        }
    }

    private fun UnseenValleZoResponse.toDomain(): UnseenValleZo {
        return UnseenValleZo(
            number = this.number,
            validTo = this.validTo?.let { Date(TimeUnit.SECONDS.toMillis(it.toDouble().toLong())) }
        )
    }
}
