/*
 * Passes the given id on as the repository's quizId and returns its Result unchanged, with no
 * mapping.
 */
package de.bravivan.ralvarel.common.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.model.RalvaRelResult
import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository

class GetRalvaRelResultUseCase(
    private val repository: RalvaRelRepository
) {
    suspend operator fun invoke(id: Long): Result<RalvaRelResult> = repository.getQuizResult(id)
}
