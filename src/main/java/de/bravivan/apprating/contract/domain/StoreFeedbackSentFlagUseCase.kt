/*
 * Suspending, argument-free contract; callers wait until the feedback flag is stored.
 */
package de.bravivan.apprating.contract.domain

interface StoreFeedbackSentFlagUseCase {
    suspend operator fun invoke()
}
