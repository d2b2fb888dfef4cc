/*
 * Sealed with two singleton states, so a when needs no else branch.
 */
package retrystate

/**
 * What the retry-purchase screen shows: the retry in progress, or the message with its button.
 */
sealed interface RetryState {
    data object Loading : RetryState
    data object Content : RetryState
}
