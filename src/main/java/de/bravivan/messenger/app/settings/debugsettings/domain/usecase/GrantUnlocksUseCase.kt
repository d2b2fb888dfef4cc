/*
 * Grants unlocks to the user identified by a chiffre through InternalBackstageHtmlRepository,
 * passing its BackstageResult straight through; it suspends.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import backstage.InternalBackstageHtmlRepository
import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult

class GrantUnlocksUseCase internal constructor(
    private val internalBackstageHtmlRepository: InternalBackstageHtmlRepository,
) {
    suspend operator fun invoke(chiffre: String): BackstageResult =
        internalBackstageHtmlRepository.grantUnlocks(chiffre)
}
