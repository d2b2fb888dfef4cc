/*
 * Declares the suspend contract for fetching the communication primer content as text.
 */
package messaging.primer.data

import de.bravivan.core.models.Result

interface CommunicationPrimerRemoteDataSource {
    suspend fun getCommunicationPrimerContent(): Result<String>
}
