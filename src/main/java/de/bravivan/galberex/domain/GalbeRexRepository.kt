/*
 * Per-feature disabled flags: they can be read now, observed as a StateFlow or disabled with a
 * Result, and loadGalbeRex and reset act on all of them.
 */
package de.bravivan.galberex.domain

import de.bravivan.core.models.Result
import de.bravivan.galberex.domain.model.OnboardingFeature
import kotlinx.coroutines.flow.StateFlow

interface GalbeRexRepository {
    suspend fun disableOnboardingFeature(feature: OnboardingFeature): Result<Unit>
    fun isOnboardingFeatureDisabled(onboardingFeature: OnboardingFeature): Boolean
    suspend fun loadGalbeRex()
    fun observeOnboardingFeatureState(onboardingFeature: OnboardingFeature): StateFlow<Boolean>
    fun reset()
}
