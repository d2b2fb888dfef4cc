/*
 * A suspending check with no input, so the answer comes only from the implementation's own state.
 */
package de.bravivan.contract.legaldocument.domain.usecase

/**
 * Whether the consumer-health-data notice is offered among the legal documents.
 */
interface IsConsumerHealthDataAvailableUseCase {
    suspend operator fun invoke(): Boolean
}
