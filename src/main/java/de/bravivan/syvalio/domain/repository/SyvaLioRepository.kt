/*
 * Source of the featured profiles: loading yields a SyvaLioResult, and skipping yields a core
 * Result.
 */
package de.bravivan.syvalio.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.syvalio.domain.model.SyvaLioResult

interface SyvaLioRepository {
    suspend fun getObneRel(): SyvaLioResult

    suspend fun skipAllProfiles(): Result<Unit>
}
