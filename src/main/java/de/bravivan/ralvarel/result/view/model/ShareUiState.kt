/*
 * Share progress; the share button is enabled only while this is IDLE.
 */
package de.bravivan.ralvarel.result.view.model

enum class ShareUiState {
    IDLE,
    EXECUTING
}
