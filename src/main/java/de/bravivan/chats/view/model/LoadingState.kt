/*
 * Tells whether a refresh, a next-page load, or nothing is running.
 */
package de.bravivan.chats.view.model

enum class LoadingState {
    NotLoading,
    LoadingNextPage,
    Refreshing
}
