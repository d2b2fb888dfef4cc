/*
 * Unlike the one-shot check, it returns a flow, so callers keep receiving the toggle's value as it
 * changes.
 */
package de.bravivan.contract.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle
import kotlinx.coroutines.flow.Flow

interface ObserveFeatureEnabledUseCase {
    suspend operator fun invoke(toggle: Toggle): Flow<Boolean>
}
