/*
 * A resolver is asked canResolve before resolve, and resolve suspends and returns the
 * DeeplinkAction wrapped in the core Result type.
 */
package de.bravivan.contract.deeplinking.domain

import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.core.models.Result

/**
 * One resolver per kind of link; the deep link manager asks each whether it can resolve the data.
 */
interface DeepLinkResolver {
    fun canResolve(data: String): Boolean

    suspend fun resolve(data: String): Result<DeeplinkAction>
}
