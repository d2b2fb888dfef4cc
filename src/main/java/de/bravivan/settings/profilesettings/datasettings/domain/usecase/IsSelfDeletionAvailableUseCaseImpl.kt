/*
 * Pure check that decides whether the delete-account option is offered.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase

import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus

/**
 * The member can delete the account in the app only when the server allows it and names where.
 */
class IsSelfDeletionAvailableUseCaseImpl {
    /**
     * ALLOWED with a whitespace-only URL gives false, and any other status gives false whatever
     * the URL.
     */
    operator fun invoke(selfDeletionStatus: SelfDeletionStatus, profileDeletionUrl: String): Boolean =
        selfDeletionStatus == SelfDeletionStatus.ALLOWED && profileDeletionUrl.isNotBlank()
}
