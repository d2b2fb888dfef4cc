/*
 * Contract for loading the user's own personality; it takes no argument.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality

interface GetMyPersonalityTraitsUseCase {
    suspend operator fun invoke(): Result<Personality>
}
