/*
 * Contract for one link handler: canResolve tests a raw string, and resolve turns it into a
 * DeepLink result.
 */
package de.bravivan.messenger.deeplink.domain.resolver

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink

interface DeepLinkResolver {
    fun canResolve(data: String): Boolean
    suspend fun resolve(data: String): Result<DeepLink>
}
