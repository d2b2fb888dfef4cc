/*
 * Plugs the repository into the reset mechanism through Resettable; reset forwards to the
 * repository synchronously and does nothing else.
 */
package de.bravivan.galberex.domain.usecase

import de.bravivan.galberex.domain.GalbeRexRepository
import reset.Resettable

/**
 * Forgets the loaded onboarding flags when the user state is reset, so the next load fetches them
 * again.
 */
class ResetGalbeRexUseCaseImpl(
    private val galbeRexRepository: GalbeRexRepository
) : Resettable {
    override fun reset() {
        galbeRexRepository.reset()
    }
}
