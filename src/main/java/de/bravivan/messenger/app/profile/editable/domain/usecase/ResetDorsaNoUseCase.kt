/*
 * Exposes the aliased Resettable contract under a use-case name and redeclares reset without
 * changing it.
 */
package de.bravivan.messenger.app.profile.editable.domain.usecase

import reset.Resettable as ResetUseCase

interface ResetDorsaNoUseCase : ResetUseCase {
    override fun reset()
}
