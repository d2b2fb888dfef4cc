/*
 * A sealed type with one singleton event, matched exhaustively by the navigator.
 */
package updatesuggestion

/**
 * Where the update suggestion dialog leads: the store page of the app.
 */
sealed class UpdateSuggestionNavigationEvent {
    object OpenStore : UpdateSuggestionNavigationEvent()
}
