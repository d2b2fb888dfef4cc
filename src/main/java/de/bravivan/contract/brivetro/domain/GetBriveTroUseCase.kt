/*
 * Loads suggestions for a batch of chiffres in one suspending call, wrapped in a DataResult.
 */
package de.bravivan.contract.brivetro.domain

import app.core.result.DataResult
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper

interface GetBriveTroUseCase {
    /**
     * Loads the suggestions of the given chiffres; chiffres the server no longer offers come back
     * in [BriveTroWrapper.unavailableChiffres].
     */
    suspend fun getBriveTro(chiffres: List<String>): DataResult<BriveTroWrapper>
}
