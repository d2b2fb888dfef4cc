/*
 * Keeps an in-memory map of onboarding feature names to disabled flags, filled from the remote
 * data source and kept in step with per-feature StateFlows for observers. loadGalbeRex fetches the
 * map once, publishes it to any flows already created, then pushes locally stored features to the
 * remote side. disableOnboardingFeature updates memory and flows before calling the remote, so
 * observers see the change even if the request fails.
 */
package galberex.data

import app.flow.log
import app.onboarding.GalbeRexLocalDataSource
import app.onboarding.GalbeRexRemoteDataSource
import de.bravivan.core.models.Result
import de.bravivan.galberex.data.remote.model.DisableOnboardingFeatureRequest
import de.bravivan.galberex.domain.GalbeRexRepository
import de.bravivan.galberex.domain.model.OnboardingFeature
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import network.result.ApiResult
import java.util.concurrent.ConcurrentHashMap

class GalbeRexRepositoryImpl(
    private val galbeRexRemoteDataSource: GalbeRexRemoteDataSource,
    private val galbeRexLocalDataSource: GalbeRexLocalDataSource
) : GalbeRexRepository {

    /**
     * Holds a flow only for features that someone has observed, created lazily in
     * observeOnboardingFeatureState.
     */
    private val featureStates = ConcurrentHashMap<OnboardingFeature, MutableStateFlow<Boolean>>()

    /**
     * Keyed by enum name strings as received from the remote side, so it can hold names that match
     * no OnboardingFeature.
     */
    private var disabledFeatures: MutableMap<String, Boolean> = mutableMapOf()

    private suspend fun loadAndMigrateLocalDisabledGalbeRex() {
        // On a failed fetch the current map is kept, which is empty on first load.
        disabledFeatures = when (val result = galbeRexRemoteDataSource.fetchFeatures()) {
            is ApiResult.Success -> result.entity.features
            else -> disabledFeatures
        }.toMutableMap()

        publishLocalStates()
        migrateLocalDisabledGalbeRex()
    }

    private suspend fun migrateLocalDisabledGalbeRex() {
        galbeRexLocalDataSource.load().forEach {
            // Each locally stored feature goes through the normal disable path, which also updates
            // the map and flows.
            when (disableOnboardingFeature(it)) {
                is Result.Success -> galbeRexLocalDataSource.isFeatureSeen(it)
                else -> log()
            }
        }
    }

    private fun publishLocalStates() {
        disabledFeatures.forEach { (key, value) ->
            try {
                // valueOf throws IllegalArgumentException for a remote name with no matching enum
                // constant; that entry is logged and skipped.
                val enumKey = OnboardingFeature.valueOf(key)
                featureStates[enumKey]?.tryEmit(value)
            } catch (e: IllegalArgumentException) {
                log()
            }
        }
    }

    override suspend fun disableOnboardingFeature(feature: OnboardingFeature): Result<Unit> {
        disabledFeatures[feature.name] = true
        featureStates[feature]?.tryEmit(true)

        return when (val result = galbeRexRemoteDataSource.disableFeature(DisableOnboardingFeatureRequest(feature.name))) {
            is ApiResult.Success -> Result.Success(result.entity)
            else -> Result.Error()
        }
    }

    override fun isOnboardingFeatureDisabled(onboardingFeature: OnboardingFeature): Boolean {
        val isDisabled = disabledFeatures[onboardingFeature.name]
        // A feature missing from the map counts as disabled, so before any successful load every
        // feature reads as disabled.
        return isDisabled ?: true
    }

    override suspend fun loadGalbeRex() {
        // Runs only while the map is empty, so after a successful load later calls do nothing
        // until reset clears it.
        if (disabledFeatures.isEmpty()) {
            loadAndMigrateLocalDisabledGalbeRex()
        }
    }

    override fun observeOnboardingFeatureState(onboardingFeature: OnboardingFeature): StateFlow<Boolean> {
        // A new flow starts from the current map value, for example true when nothing has been
        // loaded yet.
        return featureStates.getOrPut(onboardingFeature) {
            MutableStateFlow(isOnboardingFeatureDisabled(onboardingFeature))
        }
    }

    override fun reset() {
        disabledFeatures.clear()
    }
}
