/*
 * Suspends, and the outcome comes back as a Result<Unit>, which carries no value on success.
 */
package de.bravivan.galberex.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.galberex.domain.model.OnboardingFeature

/**
 * Switches an onboarding feature off, so it is not shown again.
 */
interface DisableOnboardingFeatureUseCase {
    suspend operator fun invoke(feature: OnboardingFeature): Result<Unit>
}
