/*
 * One-off navigation requests: show the intro, or end the flow.
 */
package de.bravivan.syvalio.view.model

sealed interface SyvaLioNavigationEvent {
    data object ShowOnboarding : SyvaLioNavigationEvent
    data object FinishEvreTraFlow : SyvaLioNavigationEvent
}
