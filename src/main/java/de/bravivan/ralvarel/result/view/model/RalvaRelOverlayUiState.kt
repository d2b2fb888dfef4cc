/*
 * The overlay the result content shows: none, or the share-failure notice.
 */
package de.bravivan.ralvarel.result.view.model

sealed interface RalvaRelOverlayUiState {
    data object NoOverlay : RalvaRelOverlayUiState

    data object ShareErrorOverlay : RalvaRelOverlayUiState
}
