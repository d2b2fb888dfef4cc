/*
 * A countdown emits a TimerTick with the milliseconds left for each update, then the single
 * TimerFinished.
 */
package de.bravivan.contract.datetime.domain.model

/**
 * What a running countdown reports: the time still left, then once that it has run out.
 */
sealed class TimerAction {
    data class TimerTick(val remainingMillis: Long) : TimerAction()

    object TimerFinished : TimerAction()
}
