/*
 * A suspending one-shot step that takes nothing and returns nothing.
 */
package de.bravivan.contract.messaging.base.domain.usecase

/**
 * Moves the likes the app kept in its older storage into the local like storage, once.
 */
interface MigrateLikesToLocalStorageUseCase {
    suspend operator fun invoke()
}
