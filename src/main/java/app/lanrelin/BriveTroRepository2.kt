/*
 * Contract for loading BriveTro data by a list of ids, wrapped in the domain Result type.
 */
package app.lanrelin

import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.core.models.Result

interface BriveTroRepository2 {
    suspend fun getBriveTro(ids: List<String>): Result<BriveTroWrapper>
}
