/*
 * Hands a question id straight to the about-me repository for deletion and returns its Result
 * unchanged, adding no checks of its own.
 */
package de.bravivan.dorsano.aboutme.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

/** Removes the member's answer to one about-me question. */
class DeleteAboutMeQuestionUseCase(private val repository: AboutMeQuestionsRepository) {

    suspend operator fun invoke(questionId: Int): Result<Unit> = repository.deleteAboutMeQuestion(questionId)
}
