/*
 * Header state holding currentIndex and amountProfiles for the counter text.
 */
package de.bravivan.syvalio.view.model

/**
 * The header counter: which profile of the series is shown.
 */
sealed interface CounterState {
    data class Counter(val currentIndex: Int, val amountProfiles: Int) : CounterState
}
