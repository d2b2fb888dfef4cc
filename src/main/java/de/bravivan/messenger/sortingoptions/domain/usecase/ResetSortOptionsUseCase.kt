/*
 * Redeclares the inherited reset so that resetting sort options becomes a typed contract of its
 * own.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import reset.Resettable

interface ResetSortOptionsUseCase : Resettable {
    override fun reset()
}
