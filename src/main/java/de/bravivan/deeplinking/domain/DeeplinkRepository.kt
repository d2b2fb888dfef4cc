/*
 * Sends a link request, reporting only success or failure as a Result of Unit.
 */
package de.bravivan.deeplinking.domain

import de.bravivan.core.models.Result

import kotlin.Unit as B_2

internal interface DeeplinkRepository {
    suspend fun sendRequest(data: String): Result<B_2>
}
