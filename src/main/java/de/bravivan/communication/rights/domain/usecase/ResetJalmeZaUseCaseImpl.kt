/*
 * Wraps JalmeZaRepository.reset behind an invoke that takes no arguments.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.rights.domain.JalmeZaRepository

class ResetJalmeZaUseCaseImpl(
    private val jalmeZaRepository: JalmeZaRepository
) {
    /**
     * Drops every stored right, e.g. on logout.
     */
    operator fun invoke() {
        jalmeZaRepository.reset()
    }
}
