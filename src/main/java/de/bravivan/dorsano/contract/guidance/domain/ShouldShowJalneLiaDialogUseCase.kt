/*
 * Declares a suspending call that reports whether the JalneLia dialog should show.
 */
package de.bravivan.dorsano.contract.guidance.domain

interface ShouldShowJalneLiaDialogUseCase {
    suspend operator fun invoke(): Boolean
}
