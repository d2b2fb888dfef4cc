/*
 * Decides where the owner location comes from, then maps a legal document type to a URL with the
 * matching mapper. Unauthenticated users get their temporary owner location if one exists. Without
 * one, a location is built from device settings and mapped with the device-settings mapper.
 * Authenticated users get their stored owner location, and a failure to load it becomes the Error
 * result.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentUseCaseResult
import de.bravivan.contract.legaldocument.domain.usecase.GetLegalDocumentUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCase
import de.bravivan.core.models.Result
import de.bravivan.legaldocument.domain.OwnerLocationByDeviceSettingsProvider
import de.bravivan.legaldocument.domain.mapper.DeviceSettingsLocationToLegalDocumentMapper
import de.bravivan.legaldocument.domain.mapper.OwnerLocationToLegalDocumentMapper

internal class GetLegalDocumentUseCaseImpl(
    private val ownerLocationToLegalDocumentMapper: OwnerLocationToLegalDocumentMapper,
    private val settingsLocationToLegalDocumentMapper: DeviceSettingsLocationToLegalDocumentMapper,
    private val getOwnerLocation: GetOwnerLocationUseCase,
    private val getTemporaryOwnerLocation: GetTemporaryOwnerLocationUseCase,
    private val isUserAuthenticated: IsUserAuthenticatedUseCase,
    private val ownerLocationByDeviceSettingsProvider: OwnerLocationByDeviceSettingsProvider
) : GetLegalDocumentUseCase {

    override suspend fun getLegalInformation(type: LegalDocumentType): LegalDocumentUseCaseResult {
        // Authentication is checked on every call, so the location source can change between calls
        // as the user signs in or out.
        return if (!isUserAuthenticated()) {
            // A non-null temporary location uses the owner-location mapper, the same as for
            // signed-in users; a null one falls through to the run block.
            getTemporaryOwnerLocation()?.let { location ->
                LegalDocumentUseCaseResult.Success(
                    ownerLocationToLegalDocumentMapper.map(type, location)
                )
            } ?: run {
                // This is the fallback when no temporary location exists; the location is derived
                // from device settings rather than stored data.
                val ownerLocation =
                    ownerLocationByDeviceSettingsProvider.createOwnerLocationBasedOnSettings()
                LegalDocumentUseCaseResult.Success(
                    settingsLocationToLegalDocumentMapper.map(type, ownerLocation)
                )
            }
        } else {
            // Only this branch can return Error; the unauthenticated paths never produce it.
            when (val result = getOwnerLocation()) {
                is Result.Success ->
                    LegalDocumentUseCaseResult.Success(
                        ownerLocationToLegalDocumentMapper.map(type, result.data)
                    )
                is Result.Error -> LegalDocumentUseCaseResult.Error
            }
        }
    }
}
