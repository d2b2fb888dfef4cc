/*
 * Asks whether an update exists for the given OS version, app version and platform.
 */
package de.bravivan.contract.appupdate.updatesuggestion.domain

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult

interface GetUpdateInformationUseCase {
    suspend operator fun invoke(osVersion: String, appVersion: String, platform: String): UpdateResult
}
