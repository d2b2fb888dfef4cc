/*
 * Abstracts where primer content comes from, reporting success or failure through the core Result.
 */
package de.bravivan.messaging.primer.domain

import de.bravivan.core.models.Result

interface CommunicationPrimerRepository {
    suspend fun getCommunicationPrimerContent(): Result<String>
}
