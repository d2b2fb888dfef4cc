package de.bravivan.appset.domain.usecase

import de.bravivan.appset.domain.repository.AppSetRepository

/**
 * Passes the repository's id through unchanged, including an empty one.
 */
class GetAppSetIdUseCase(private val appSetRepository: AppSetRepository) {
    suspend operator fun invoke(): String = appSetRepository.getAppSetId()
}
