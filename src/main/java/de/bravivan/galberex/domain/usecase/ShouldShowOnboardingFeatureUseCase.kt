/*
 * A synchronous check that gives only the current answer, unlike the observing use case, which
 * keeps emitting.
 */
package de.bravivan.galberex.domain.usecase

import de.bravivan.galberex.domain.model.OnboardingFeature

/**
 * True while the onboarding feature has not been disabled.
 */
interface ShouldShowOnboardingFeatureUseCase {
    operator fun invoke(feature: OnboardingFeature): Boolean
}
