/*
 * Suspending check that yields whether the DordeRia dialog should be shown.
 */
package de.bravivan.dorderia.contract.domain.usecase

interface ShouldDisplayDordeRiaDialogUseCase {
    suspend operator fun invoke(): Boolean
}
