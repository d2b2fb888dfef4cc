package de.bravivan.contract.messaging.base.domain.usecase

interface MigrateStoredLikesToSingleLikeUseCase {
    suspend operator fun invoke()
}
