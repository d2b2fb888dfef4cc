/*
 * Declares a suspending call that stores a mutual-match timestamp.
 */
package de.bravivan.brivetro.list.domain.usecase

interface SaveMutualMatchTimestampUseCase {
    suspend operator fun invoke(timestamp: Long)
}
