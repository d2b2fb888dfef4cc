/*
 * Reads the unanswered about-me questions from the repository and returns its Result as it is, so
 * failures reach the caller unchanged and nothing is filtered here.
 */
package de.bravivan.dorsano.aboutme.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

/** Loads the about-me questions the member has not answered yet. */
class GetUnansweredAboutMeAnswersUseCase(private val aboutMeQuestionsRepository: AboutMeQuestionsRepository) {

    suspend operator fun invoke(): Result<AboutMeCollection> = aboutMeQuestionsRepository.getUnansweredAboutMeAnswers()
}
