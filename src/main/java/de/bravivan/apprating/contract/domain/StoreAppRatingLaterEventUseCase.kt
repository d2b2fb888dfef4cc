/*
 * Not suspending, so plain click handlers can call it without a coroutine.
 */
package de.bravivan.apprating.contract.domain

/**
 * Records a "later" answer; returns at once, the storing runs in the background.
 */
interface StoreAppRatingLaterEventUseCase {
    operator fun invoke()
}
