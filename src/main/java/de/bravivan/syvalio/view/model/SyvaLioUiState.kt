package de.bravivan.syvalio.view.model

/**
 * Screen state; a null part is not shown (no card before the first profile has loaded).
 */
data class SyvaLioUiState(
    val cardState: CardState? = null,
    val headerState: CounterState? = null,
    val footerState: FooterState? = null
)
