/*
 * Models an API call outcome as either a Success holding an entity or one of several ApiFailure
 * kinds with a status code. Failures can be turned into a Throwable.
 */
package network.result

import de.bravivan.network.common.models.ApiError

sealed class ApiResult<out SuccessT : Any, out ErrorT> {
    data class Success<out SuccessT : Any>(val entity: SuccessT) : ApiResult<SuccessT, Nothing>()

    sealed class ApiFailure<out ErrorT>(open val statusCode: Int) : ApiResult<Nothing, ErrorT>() {
        data class NetworkError internal constructor(val throwable: Throwable) : ApiFailure<Nothing>(0)

        data class NoPayloadError(override val statusCode: Int) : ApiFailure<Nothing>(statusCode)

        data class ApiErrorWithoutPayload internal constructor(override val statusCode: Int) :
            ApiFailure<Nothing>(statusCode)

        data class ApiErrorWithPayload<out ErrorT : Any> internal constructor(
            val errorEntity: ErrorT,
            override val statusCode: Int
        ) : ApiFailure<ErrorT>(statusCode)

        data class UnknownError internal constructor(val throwable: Throwable) :
            ApiFailure<Nothing>(-1)

        /**
         * Failures that wrap a throwable return it as is. Every other kind maps to an ApiError,
         * reusing the payload when it already is one; for example, a String payload yields a new
         * ApiError().
         */
        fun toThrowable() =
            when (this) {
                is NetworkError -> throwable
                is UnknownError -> throwable
                is ApiErrorWithoutPayload -> ApiError()
                is ApiErrorWithPayload<*> -> errorEntity as? ApiError ?: ApiError()
                is NoPayloadError -> ApiError()
            }

        val exception: Throwable
            get() = toThrowable()
    }

    /**
     * Returns the entity for Success and null for any failure.
     */
    fun getEntityOrNull(): SuccessT? = (this as? Success<SuccessT>)?.entity
}
