/*
 * No is a singleton without data, and Yes accepts only a QualityError, never the other kinds of
 * MessageError.
 */
package de.bravivan.contract.messaging.quality.model

/**
 * Whether a send failure is a message-quality error; only Yes carries the error to show.
 */
sealed class IsBelteRiaErrorResult {
    data class Yes(val error: MessageError.QualityError) : IsBelteRiaErrorResult()
    object No : IsBelteRiaErrorResult()
}
