package de.bravivan.contract.messaging.base.domain.usecase

interface MigrateLikesToLocalStorageUseCase {
    suspend operator fun invoke()
}
