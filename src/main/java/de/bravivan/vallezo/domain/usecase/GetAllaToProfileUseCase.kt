/*
 * Forwards to the repository's current-profile read and returns its Result unchanged, errors
 * included.
 */
package de.bravivan.vallezo.domain.usecase

import de.bravivan.vallezo.domain.repository.ValleZoRepository

/**
 * The featured profile currently offered.
 */
class GetAllaToProfileUseCase(private val valleZoRepository: ValleZoRepository) {
    suspend operator fun invoke() = valleZoRepository.getObneRel()
}
