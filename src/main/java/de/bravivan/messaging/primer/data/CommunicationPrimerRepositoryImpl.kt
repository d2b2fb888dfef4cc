/*
 * Fetches the safety tips HTML from the API and wraps it in a Result.
 */
package de.bravivan.messaging.primer.data

import de.bravivan.core.models.Result
import de.bravivan.messaging.primer.data.api.CommunicationPrimerApi
import de.bravivan.messaging.primer.domain.CommunicationPrimerRepository

/**
 * The safety tips are served as HTML; an unsuccessful answer or an empty body is an error.
 */
class CommunicationPrimerRepositoryImpl(
    private val api: CommunicationPrimerApi,
) : CommunicationPrimerRepository {
    override suspend fun getCommunicationPrimerContent(): Result<String> =
        try {
            val response = api.getCommunicationPrimerContent()
            val body = response.body()
            // Both conditions must hold: a successful response whose body is null, empty or blank
            // is still an Error, and it carries no cause.
            if (response.isSuccessful && !body.isNullOrBlank()) {
                Result.Success(body)
            } else {
                Result.Error()
            }
        } catch (e: Exception) {
            // Any exception from the call, such as a network failure, becomes an Error that
            // carries it.
            Result.Error(e)
        }
}
