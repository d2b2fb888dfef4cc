/*
 * Fetches the communication primer content from the API and turns the HTTP response into a Result
 * holding the body text.
 */
package messaging.primer.data

import de.bravivan.core.models.Result
import de.bravivan.messaging.primer.data.api.CommunicationPrimerApi

internal class CommunicationPrimerRemoteDataSourceImpl(
    private val communicationPrimerApi: CommunicationPrimerApi
) : CommunicationPrimerRemoteDataSource {

    override suspend fun getCommunicationPrimerContent(): Result<String> =
        communicationPrimerApi.getCommunicationPrimerContent().run {
            // Success needs both a successful status and a non-null body; a null body or a failed
            // status yields an Error with no cause attached.
            body()?.takeIf { isSuccessful }?.let { Result.Success(it) } ?: Result.Error()
        }
}
