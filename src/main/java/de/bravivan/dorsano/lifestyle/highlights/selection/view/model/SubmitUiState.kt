/*
 * Two-state save flag shared by the highlight picker, the highlight editor and the lifestyle
 * picker.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view.model

/**
 * Whether a save is running.
 */
enum class SubmitUiState {
    IDLE,
    EXECUTING;

    val isExecuting: Boolean get() = this == EXECUTING
}
