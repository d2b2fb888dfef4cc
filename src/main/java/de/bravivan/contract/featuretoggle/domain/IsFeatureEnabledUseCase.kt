/*
 * Accepts any Toggle, feature or debug, and suspends until its value is known.
 */
package de.bravivan.contract.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.Toggle

interface IsFeatureEnabledUseCase {
    suspend operator fun invoke(toggle: Toggle): Boolean
}
