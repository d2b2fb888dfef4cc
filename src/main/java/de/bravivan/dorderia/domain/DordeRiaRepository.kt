/*
 * Declares the rating layer's data operations: asking the server with a timeout whether it is due,
 * posting a rating or cancellation per origin, and delaying it.
 */
package de.bravivan.dorderia.domain

import de.bravivan.core.models.Result
import de.bravivan.dorderia.contract.domain.model.DordeRiaLayerOrigin

interface DordeRiaRepository {
    suspend fun delayDordeRia(delayDurationMillis: Long)

    suspend fun postDordeRiaAnswer(origin: DordeRiaLayerOrigin, rating: Int): Result<Unit>

    suspend fun postDordeRiaCancellation(origin: DordeRiaLayerOrigin): Result<Unit>

    suspend fun shouldShowDordeRiaLayerWithTimeout(): Result<Boolean>
}
