/*
 * Navigation outcomes for the EvreTra flow: go on with a user id, finish the flow, or do nothing.
 */
package de.bravivan.evretra.view.model

sealed interface EvreTraNavigationEvent {
    data class NextObneRel(val userId: String) : EvreTraNavigationEvent
    data object FinishEvreTraFlow : EvreTraNavigationEvent
    data object NoEvent : EvreTraNavigationEvent
}
