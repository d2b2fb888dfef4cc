/*
 * Reports a consent choice along with whether the owner counts as inside the EEA. The temporary
 * location is tried first and the remote lookup second, and when no location is found the owner is
 * treated as inside the EEA.
 */
package de.bravivan.tracking.core.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCase
import de.bravivan.core.models.Result
import de.bravivan.tracking.core.domain.mapper.OwnerLocationToEEAZoneMapper

class TrackDMAConsentUseCaseImpl(
    private val ownerLocationToEEAZoneMapper: OwnerLocationToEEAZoneMapper,
    private val getOwnerLocationUseCase: GetOwnerLocationUseCase,
    private val getTemporaryOwnerLocationUseCase: GetTemporaryOwnerLocationUseCase,
    private val dmaConsentTracker: DMAConsentTracker,
) : TrackDMAConsentUseCase {

    private suspend fun getIsLocationEEA(): Boolean {
        // The remote lookup runs only when the temporary lookup returns null.
        val ownerLocation = getTemporaryOwnerLocationUseCase.invoke() ?: getRemoteLocation()
        // With no location the result defaults to true: for example, a null temporary location
        // followed by a remote Result.Error is tracked as EEA.
        return ownerLocation?.let { ownerLocationToEEAZoneMapper.map(it) } ?: true
    }

    private suspend fun getRemoteLocation(): OwnerLocation? {
        return when (val result = getOwnerLocationUseCase.invoke()) {
            is Result.Success -> result.data
            is Result.Error -> null
        }
    }

    override suspend fun invoke(consent: Boolean) {
        val isLocationEEA = getIsLocationEEA()
        // The single consent flag is passed as both adUserData and adPersonalization.
        dmaConsentTracker.track(
            isLocationEEA,
            adUserData = consent,
            adPersonalization = consent
        )
    }
}
