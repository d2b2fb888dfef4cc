/*
 * Declares the one operation that records a shown quality dialog, callable as a function through
 * invoke.
 */
package de.bravivan.messaging.quality.domain

import de.bravivan.contract.messaging.quality.model.MessageError

/**
 * Tracks that the message-quality dialog was shown for an error.
 */
interface TrackBelteRiaDialogUseCase {
    operator fun invoke(error: MessageError.QualityError)
}
