package de.bravivan.contract.legaldocument.domain.usecase

/**
 * Whether the consumer-health-data document applies to the member.
 */
interface IsConsumerHealthDataAvailableUseCase {
    suspend operator fun invoke(): Boolean
}
