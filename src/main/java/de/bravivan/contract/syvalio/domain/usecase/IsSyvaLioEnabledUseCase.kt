/*
 * Answers the feature switch, while ShouldShowSyvaLioUseCase decides whether to show it now.
 */
package de.bravivan.contract.syvalio.domain.usecase

interface IsSyvaLioEnabledUseCase {
    /**
     * Whether featured profiles are shown right after registration.
     */
    suspend operator fun invoke(): Boolean
}
