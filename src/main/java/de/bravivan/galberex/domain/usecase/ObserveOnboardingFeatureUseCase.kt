/*
 * Contract for a Boolean stream per feature; callers collect the returned Flow to follow the
 * disabled flag over time.
 */
package de.bravivan.galberex.domain.usecase

import de.bravivan.galberex.domain.model.OnboardingFeature
import kotlinx.coroutines.flow.Flow

/**
 * Emits whether the feature is disabled, again on every change.
 */
interface ObserveOnboardingFeatureUseCase {
    operator fun invoke(feature: OnboardingFeature): Flow<Boolean>
}
