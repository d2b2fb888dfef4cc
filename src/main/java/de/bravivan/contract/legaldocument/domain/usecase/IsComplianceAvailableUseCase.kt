/*
 * A suspending yes or no check that takes no arguments.
 */
package de.bravivan.contract.legaldocument.domain.usecase

/**
 * Whether the compliance document applies to the member.
 */
interface IsComplianceAvailableUseCase {
    suspend operator fun invoke(): Boolean
}
