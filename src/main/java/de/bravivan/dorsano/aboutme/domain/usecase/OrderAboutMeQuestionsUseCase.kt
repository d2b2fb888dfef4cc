/*
 * Passes the list of question ids to the repository as given; the list order is the order stored,
 * and the repository's Result is returned unchanged.
 */
package de.bravivan.dorsano.aboutme.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

/** Stores the order of the answered about-me questions, given by their ids. */
class OrderAboutMeQuestionsUseCase(private val repository: AboutMeQuestionsRepository) {

    suspend operator fun invoke(questionIds: List<Int>): Result<Unit> = repository.orderAboutMeQuestions(questionIds)
}
