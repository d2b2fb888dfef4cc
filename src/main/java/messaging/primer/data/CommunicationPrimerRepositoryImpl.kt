/*
 * Implements the domain repository by delegating straight to the remote data source, returning its
 * Result unchanged with no caching or mapping.
 */
package messaging.primer.data

import de.bravivan.core.models.Result
import de.bravivan.messaging.primer.domain.CommunicationPrimerRepository

internal class CommunicationPrimerRepositoryImpl(
    private val communicationPrimerRemoteDataSource: CommunicationPrimerRemoteDataSource
) : CommunicationPrimerRepository {
    override suspend fun getCommunicationPrimerContent(): Result<String> =
        communicationPrimerRemoteDataSource.getCommunicationPrimerContent()
}
