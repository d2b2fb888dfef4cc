/*
 * Supplies primer content as a string wrapped in the core Result.
 */
package de.bravivan.communicationprimer.domain

import de.bravivan.core.models.Result

interface CommunicationPrimerRepository {
    suspend fun getCommunicationPrimerContent(): Result<String>
}
