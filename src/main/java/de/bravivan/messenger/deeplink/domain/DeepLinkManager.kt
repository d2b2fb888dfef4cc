package de.bravivan.messenger.deeplink.domain

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink

interface DeepLinkManager {
    /**
     * Returns an error result when no registered resolver accepts the data.
     */
    suspend fun resolve(data: String): Result<DeepLink>
}
