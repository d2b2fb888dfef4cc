/*
 * Splits the screen into three independently chosen parts, each a sealed type. The screen starts
 * with the card and footer loading and no counter.
 */
package de.bravivan.vallezo.view.model

import java.util.Date

/**
 * The featured single profile screen: the card, the buttons below it and the "n of m" counter.
 */
data class ValleZoUiState(
    val cardState: CardState = CardState.Loading,
    val footerState: FooterState = FooterState.Loading,
    val counterState: CounterState = CounterState.NoCounter,
)

sealed interface CardState {
    data object Loading : CardState
    data object Content : CardState
    data object Invalid : CardState
    data object Error : CardState
    data object NoEvreTra : CardState

    /** Today's limit is reached; the next profile comes at timePeriod. */
    data class Countdown(val timePeriod: Date) : CardState
}

sealed interface FooterState {
    data object NoFooter : FooterState
    data object Loading : FooterState
    data object Discovery : FooterState
    /**
     * enabled distinguishes shown-but-disabled like and skip buttons from active ones.
     */
    data class LikeOrSkip(val enabled: Boolean) : FooterState
}

sealed interface CounterState {
    data object NoCounter : CounterState
    /**
     * position and totalCount fill the counter; for example, Counter(2, 5) for the second of five.
     */
    data class Counter(val position: Int, val totalCount: Int) : CounterState
}
