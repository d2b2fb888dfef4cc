/*
 * Called like a function through operator invoke; it takes nothing and returns nothing.
 */
package de.bravivan.toggles.domain

/**
 * Drops the values kept for session-stable toggles, so their next read takes the current value.
 */
interface ResetToggleSessionUseCase {
    operator fun invoke()
}
