/*
 * Renaming an entry changes both its server key and its local preference key, because both are
 * derived from the name.
 */
package de.bravivan.galberex.domain.model

/**
 * Onboarding hints the server keeps an on/off flag for; the names are the keys sent to and read
 * from /user/onboardings.
 */
enum class OnboardingFeature {
    HEALTHY_DATING_OVERVIEW,
    MATCH_REQUEST_LISTS,
    PHOTO_UPLOAD_CHECK,
    RALNORIO_CONTACTED,
    RALNORIO_SWIPE_AND_PROFILE,
}
