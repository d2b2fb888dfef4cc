/*
 * Sealed, so a when over the events must cover every case.
 */
package retryevent

/**
 * What the member does on the retry-purchase screen.
 */
sealed interface RetryUiEvent {
    data object RetryClick : RetryUiEvent
}
