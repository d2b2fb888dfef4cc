@file:JvmName("ShouldShowProfileInfoOnboardingUseCaseKt")

package de.bravivan.user.domain

import sa.EventIds

/**
 * Profiles whose completeness is below this value qualify for the incomplete-profile onboarding.
 */
const val PROFILE_MINIMUM_COMPLETENESS = 50

val NO_PHOTO_ONBOARDING_EVENT_ID = EventIds.noPhotoOnboarding

val INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID = EventIds.incompleteProfileOnboarding
