/*
 * Fetches supported versions from the repository and returns true only when data arrived and
 * AppVersionChecker rejects the current OS or app version.
 */
package de.bravivan.appupdate.forceupdate.domain

import de.bravivan.appupdate.forceupdate.domain.model.SupportedAppVersionsResult
import de.bravivan.appupdate.forceupdate.domain.repository.SupportedAppVersionsRepository

class IsAppVersionNotSupportedUseCase(
    private val supportedAppVersionsRepository: SupportedAppVersionsRepository,
    private val appVersionChecker: AppVersionChecker
) {
    suspend operator fun invoke(): Boolean = supportedAppVersionsRepository.getSupportedAppVersions()
        .let {
            // NoData maps to false, so without data the app is never treated as unsupported.
            when (it) {
                is SupportedAppVersionsResult.NoData -> false
                is SupportedAppVersionsResult.Success -> !appVersionChecker.isCurrentAppVersionSupported(it.data)
            }
        }
}
