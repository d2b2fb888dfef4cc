/*
 * A suspending on or off check that takes no input from the caller.
 */
package de.bravivan.contract.mysong.domain

/**
 * Whether the "my song" feature is on; a partner's song is only loaded with it.
 */
interface IsMySongEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
