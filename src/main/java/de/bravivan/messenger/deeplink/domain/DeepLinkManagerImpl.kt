package de.bravivan.messenger.deeplink.domain

import de.bravivan.core.models.Result
import de.bravivan.messenger.deeplink.domain.model.DeepLink
import de.bravivan.messenger.deeplink.domain.resolver.DeepLinkResolver

internal class DeepLinkManagerImpl(private val resolvers: Set<DeepLinkResolver>) : DeepLinkManager {

    override suspend fun resolve(data: String): Result<DeepLink> {
        // The first resolver whose canResolve is true wins, so overlapping rules depend on the
        // set's iteration order.
        return resolvers.firstOrNull {
            it.canResolve(data)
        }?.resolve(data) ?: Result.Error()
    }
}
