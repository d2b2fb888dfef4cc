/*
 * Tells whether a catalogue is held; the bootstrap task asks this after a failed update.
 */
package de.bravivan.elementvalues.domain.usecase

import de.bravivan.elementvalues.domain.ProfileElementValuesRepository

class AreElementValuesAvailableUseCase(
    private val profileElementValuesRepository: ProfileElementValuesRepository,
) {
    operator fun invoke(): Boolean = profileElementValuesRepository.areElementValuesAvailable()
}
