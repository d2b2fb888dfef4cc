/*
 * Makes a plain non-suspend call into the cache. Its default of true mirrors
 * MatchProfileInformation.psapOptInGiven, which treats a missing partner answer as agreed.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase

/**
 * Whether the member has given the first-name-and-photo opt-in, read from the cached user
 * configuration (no entry counts as given).
 */
class HasUserGivenPsapOptinUseCase(
    private val getUserConfigurationFromCacheUseCase: GetUserConfigurationFromCacheUseCase,
) {
    operator fun invoke(): Boolean =
        getUserConfigurationFromCacheUseCase().get("firstnameAndPhotoOptinGiven", true)
}
