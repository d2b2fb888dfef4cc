/*
 * Looks up the email for a chiffre by delegating to InternalBackstageHtmlRepository, returning its
 * BackstageResult as is; it suspends.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import backstage.InternalBackstageHtmlRepository
import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult

class GetEmailForChiffreUseCase internal constructor(
    private val internalBackstageHtmlRepository: InternalBackstageHtmlRepository,
) {
    suspend operator fun invoke(chiffre: String): BackstageResult =
        internalBackstageHtmlRepository.getEmailForChiffre(chiffre)
}
