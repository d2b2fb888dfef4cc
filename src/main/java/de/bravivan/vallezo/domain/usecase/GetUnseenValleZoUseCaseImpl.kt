/*
 * Returns the repository's unseen featured-profile Result as it comes.
 */
package de.bravivan.vallezo.domain.usecase

import de.bravivan.vallezo.domain.repository.ValleZoRepository

class GetUnseenValleZoUseCaseImpl(
    private val repository: ValleZoRepository
) {

    suspend operator fun invoke() = repository.getUnseenProductFeatureProfile()
}
