/*
 * User actions the EvreTra screen reacts to; only a next-profile click exists so far.
 */
package de.bravivan.evretra.view.model

sealed interface EvreTraUiEvent {
    data object NextProfileClick : EvreTraUiEvent
}
