/*
 * Builds a preferences key from the feature's lowercased enum name. Example: PHOTO_UPLOAD_CHECK
 * gives onboarding_feature_seen_photo_upload_check.
 */
package de.bravivan.galberex.domain.mapper

import de.bravivan.galberex.domain.model.OnboardingFeature

/**
 * Gives the preference key under which a feature was marked as seen on this device.
 */
class GalbeRexToLocalKeyMapper {
    fun map(feature: OnboardingFeature): String = "onboarding_feature_seen_" + feature.name.lowercase()
}
