/*
 * Shared constants: the profile completeness threshold of 50 and the event id for
 * incomplete-profile onboarding.
 */
@file:JvmName("ShouldShowCompletenessOnboardingUseCaseKt")

package de.bravivan.user.domain

import app.zenvelin.StyleResourceIds

const val PROFILE_MINIMUM_COMPLETENESS = 50
val INCOMPLETE_PROFILE_ONBOARDING_EVENT_ID = StyleResourceIds.incompleteProfileOnboarding
