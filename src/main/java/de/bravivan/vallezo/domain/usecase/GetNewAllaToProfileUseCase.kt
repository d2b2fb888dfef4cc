/*
 * Forwards to the repository's replacement read and returns its Result unchanged, errors included.
 */
package de.bravivan.vallezo.domain.usecase

import de.bravivan.vallezo.domain.repository.ValleZoRepository

/**
 * A new featured profile in place of the current one.
 */
class GetNewAllaToProfileUseCase(private val valleZoRepository: ValleZoRepository) {
    suspend operator fun invoke() = valleZoRepository.getNewObneRel()
}
