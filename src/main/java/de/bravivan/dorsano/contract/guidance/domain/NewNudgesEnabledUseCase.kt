/*
 * Declares a suspending call that reports whether new nudges are enabled.
 */
package de.bravivan.dorsano.contract.guidance.domain

interface NewNudgesEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
