/*
 * Forwards one answer, the text with its question id, to the repository and returns its Result
 * unchanged; this use case does no validation or trimming of the text.
 */
package de.bravivan.dorsano.aboutme.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

/** Saves the answer to one about-me question. */
class SaveAboutMeAnswerUseCase(private val aboutMeAnswerRepository: AboutMeQuestionsRepository) {

    suspend operator fun invoke(aboutMeAnswer: AboutMeAnswer): Result<Unit> =
        aboutMeAnswerRepository.saveAboutMeQuestionAnswer(aboutMeAnswer)
}
