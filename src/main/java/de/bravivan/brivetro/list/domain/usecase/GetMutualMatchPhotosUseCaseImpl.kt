/*
 * Unwraps the repository's Result into a plain list of photos. On failure it returns an empty
 * list, so callers cannot tell a failure from having no new matches.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository

internal class GetMutualMatchPhotosUseCaseImpl(
    private val mutualMatchesRepository: MutualMatchesRepository
) : GetMutualMatchPhotosUseCase {
    /**
     * A failed request shows no match notification rather than an error.
     */
    override suspend fun invoke(): List<MutualMatchPhoto> =
        when (val result = mutualMatchesRepository.getMutualMatches()) {
            is Result.Success -> result.data
            is Result.Error -> emptyList()
        }
}
