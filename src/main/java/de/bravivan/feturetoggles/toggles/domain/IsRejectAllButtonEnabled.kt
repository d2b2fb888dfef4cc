/*
 * A suspending check, so it must be called from a coroutine.
 */
package de.bravivan.feturetoggles.toggles.domain

/**
 * Whether the consent screen offers a "reject all" button.
 */
interface IsRejectAllButtonEnabled {
    suspend operator fun invoke(): Boolean
}
