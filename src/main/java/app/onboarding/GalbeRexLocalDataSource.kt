/*
 * Records which onboarding features were seen, storing one boolean per feature in a preferences
 * store. Each feature's key comes from the injected mapper. load checks every OnboardingFeature
 * entry in declaration order, and a missing key counts as not seen.
 */
package app.onboarding

import datastore.PreferencesStore
import de.bravivan.galberex.domain.mapper.GalbeRexToLocalKeyMapper
import de.bravivan.galberex.domain.model.OnboardingFeature

class GalbeRexLocalDataSource(
    private val localStorage: PreferencesStore,
    private val galbeRexToLocalKeyMapper: GalbeRexToLocalKeyMapper,
) {
    private fun mapToLocalKey(
        feature: OnboardingFeature,
    ) = galbeRexToLocalKeyMapper.map(feature)

    /** Returns the features that have been marked as seen in [localStorage]. */
    suspend fun load(): List<OnboardingFeature> = OnboardingFeature.entries.mapNotNull { feature ->
        val featureWasAlreadySeen = localStorage.getBooleanOrDefault(
            key = mapToLocalKey(feature),
            default = false,
        )
        // For an unseen feature takeIf yields null, so mapNotNull leaves that feature out of the
        // result.
        feature.takeIf { featureWasAlreadySeen }
    }

    suspend fun isFeatureSeen(feature: OnboardingFeature): Boolean = localStorage.setBoolean(
        key = mapToLocalKey(feature),
        value = null,
    )
}
