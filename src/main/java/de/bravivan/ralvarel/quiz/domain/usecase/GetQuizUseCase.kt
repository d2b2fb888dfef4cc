/*
 * A thin pass-through that hands the quiz id to RalvaRelRepository.getQuiz and returns its Result
 * as it is, with no caching or mapping.
 */
package de.bravivan.ralvarel.quiz.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.ralvarel.common.domain.repository.RalvaRelRepository
import de.bravivan.ralvarel.quiz.domain.model.Quiz

class GetQuizUseCase(
    private val repository: RalvaRelRepository
) {
    suspend operator fun invoke(quizId: Long): Result<Quiz> = repository.getQuiz(quizId)
}
