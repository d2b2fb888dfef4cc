/*
 * Turns a raw link string into the action to take, wrapped in a Result.
 */
package de.bravivan.deeplinking.domain

import de.bravivan.core.models.Result
import de.bravivan.contract.deeplinking.domain.model.DeeplinkAction

interface DeepLinkManager {
    suspend fun resolve(data: String): Result<DeeplinkAction>
}
