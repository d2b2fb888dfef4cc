/*
 * Serializable PUT body naming the single onboarding feature to disable.
 */
package de.bravivan.galberex.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class DisableOnboardingFeatureRequest(
    val feature: String
)
