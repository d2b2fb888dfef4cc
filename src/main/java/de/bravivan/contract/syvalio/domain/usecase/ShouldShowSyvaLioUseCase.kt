/*
 * Separate from the check in IsSyvaLioEnabledUseCase; both suspend and return a Boolean.
 */
package de.bravivan.contract.syvalio.domain.usecase

interface ShouldShowSyvaLioUseCase {
    /**
     * Whether the featured profiles should be shown now, right after registration.
     */
    suspend operator fun invoke(): Boolean
}
