/*
 * Starts a new toggle session by handing the whole reset to ToggleSessionRepository.
 */
package de.bravivan.toggles.domain

class ResetToggleSessionUseCaseImpl(
    private val toggleSessionRepository: ToggleSessionRepository
) : ResetToggleSessionUseCase {
    override operator fun invoke() {
        toggleSessionRepository.reset()
    }
}
