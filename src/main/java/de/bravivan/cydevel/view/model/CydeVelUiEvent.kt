/*
 * The two user-interface events a CydeVel screen can raise.
 */
package de.bravivan.cydevel.view.model

sealed interface CydeVelUiEvent {
    data object Dismiss : CydeVelUiEvent

    data object TrackScreenViewEvent : CydeVelUiEvent
}
