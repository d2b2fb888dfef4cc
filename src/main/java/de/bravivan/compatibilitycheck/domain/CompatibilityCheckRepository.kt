/*
 * Contract for loading the compatibility check items for an id, wrapped in a core Result.
 */
package de.bravivan.compatibilitycheck.domain

import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.core.models.Result

interface CompatibilityCheckRepository {
    suspend fun loadCompatibilityCheckData(id: String): Result<List<CompatibilityCheckItem>>
}
