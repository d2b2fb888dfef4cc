/*
 * A block flag with a query, a set and a clear, each wrapped by its own use case.
 */
package de.bravivan.brivetro.list.domain.repository

/**
 * Pauses the onboarding dialogs of the suggestion list while another dialog is on screen.
 */
interface OnboardingDialogsBlockerRepository {
    fun areDialogsBlocked(): Boolean
    fun blockDialogs()
    fun unblockDialogs()
}
