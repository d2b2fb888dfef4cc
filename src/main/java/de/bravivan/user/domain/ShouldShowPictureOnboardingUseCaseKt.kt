/*
 * Event id shared by both photo onboarding use cases.
 */
@file:JvmName("ShouldShowPictureOnboardingUseCaseKt")

package de.bravivan.user.domain

import app.zenvelin.StyleResourceIds

val NO_PHOTO_ONBOARDING_EVENT_ID = StyleResourceIds.noPhotoOnboarding
