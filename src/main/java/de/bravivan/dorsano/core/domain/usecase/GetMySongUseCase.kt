/*
 * Contract for loading the current MySongResult as a suspending call.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.dorsano.core.domain.model.MySongResult

interface GetMySongUseCase {
    suspend operator fun invoke(): MySongResult
}
