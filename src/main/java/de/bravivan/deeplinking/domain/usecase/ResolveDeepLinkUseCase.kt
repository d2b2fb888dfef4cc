/*
 * Resolves raw link data into a navigation action by delegating to the DeepLinkManager.
 */
package de.bravivan.deeplinking.domain.usecase

import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction
import de.bravivan.core.models.Result
import de.bravivan.deeplinking.domain.DeepLinkManager

class ResolveDeepLinkUseCase internal constructor(private val manager: DeepLinkManager) {
    /**
     * The manager's Result is returned unchanged, errors included.
     */
    suspend operator fun invoke(data: String): Result<DeeplinkAction> = manager.resolve(data)
}
