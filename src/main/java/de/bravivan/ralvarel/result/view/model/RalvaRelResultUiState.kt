/*
 * The phases of the result screen. Every phase carries the quiz label, so it is available whatever
 * the phase; only Content holds the result itself, the share progress and the current overlay.
 */
package de.bravivan.ralvarel.result.view.model

sealed interface RalvaRelResultUiState {
    val quizLabel: String

    data class Idle(override val quizLabel: String) : RalvaRelResultUiState

    data class Loading(override val quizLabel: String) : RalvaRelResultUiState

    data class Error(override val quizLabel: String) : RalvaRelResultUiState

    data class Content(
        override val quizLabel: String,
        val questionImage: String,
        val title: String,
        val description: String,
        val shareState: ShareUiState,
        val overlayState: RalvaRelOverlayUiState
    ) : RalvaRelResultUiState
}
