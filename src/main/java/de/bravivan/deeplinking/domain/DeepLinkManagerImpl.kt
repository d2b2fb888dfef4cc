/*
 * Delegates the link to the first resolver, in the set's iteration order, whose canResolve accepts
 * it; if none does, returns a Result.Error with no arguments.
 */
package de.bravivan.deeplinking.domain

import de.bravivan.core.models.Result
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.contract.deeplinking.domain.DeepLinkResolver

internal class DeepLinkManagerImpl(private val resolvers: Set<DeepLinkResolver>) : DeepLinkManager {

    override suspend fun resolve(data: String): Result<DeeplinkAction> {
        return resolvers.firstOrNull {
            it.canResolve(data)
        }?.resolve(data) ?: Result.Error()
    }
}
