/*
 * Tells whether a refresh or a next-page load failed, or neither.
 */
package de.bravivan.chats.view.model

enum class ErrorState {
    NoError,
    RefreshError,
    LoadNextPageError
}
