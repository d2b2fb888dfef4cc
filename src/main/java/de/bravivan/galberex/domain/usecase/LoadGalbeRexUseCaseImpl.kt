/*
 * Passes loading straight to the repository and adds no logic, caching or error handling of its
 * own.
 */
package de.bravivan.galberex.domain.usecase

import de.bravivan.galberex.domain.GalbeRexRepository

class LoadGalbeRexUseCaseImpl(
    private val galbeRexRepository: GalbeRexRepository
) : LoadGalbeRexUseCase {
    override suspend operator fun invoke() {
        galbeRexRepository.loadGalbeRex()
    }
}
