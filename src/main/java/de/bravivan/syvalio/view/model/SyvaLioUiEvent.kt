/*
 * A sealed set of argument-free events: initialization, like and skip clicks, a processed profile,
 * and an error retry click.
 */
package de.bravivan.syvalio.view.model

sealed interface SyvaLioUiEvent {
    data object Initialize : SyvaLioUiEvent
    data object LikeProfileClick : SyvaLioUiEvent
    data object SkipButtonClick : SyvaLioUiEvent
    data object ProfileProcessed : SyvaLioUiEvent
    data object ErrorTryAgainButtonClick : SyvaLioUiEvent
}
