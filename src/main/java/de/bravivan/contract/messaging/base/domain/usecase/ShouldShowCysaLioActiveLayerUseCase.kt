/*
 * A suspending yes or no answer that takes no input from the caller.
 */
package de.bravivan.contract.messaging.base.domain.usecase

/**
 * Whether the "photo needed to contact" layer is to be shown after a like.
 */
interface ShouldShowCysaLioActiveLayerUseCase {
    suspend operator fun invoke(): Boolean
}
