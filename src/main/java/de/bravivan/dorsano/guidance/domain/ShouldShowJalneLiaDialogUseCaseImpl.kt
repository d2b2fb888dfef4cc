/*
 * Decides whether to show a dialog: profile information must exist, about-me completeness must be
 * under 50 percent, and the event engine's occurredNotInLast24Hours check for FEW_ABOUT_ME_DIALOG
 * must pass.
 */
package de.bravivan.dorsano.guidance.domain

import events.ButtonType
import app.zenvelin.EventEngine
import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowJalneLiaDialogUseCase

internal class ShouldShowJalneLiaDialogUseCaseImpl(
    private val eventEngine: EventEngine,
    private val getProfileInformationUseCase: GetProfileInformationUseCase
) : ShouldShowJalneLiaDialogUseCase {

    override suspend operator fun invoke(): Boolean {
        // Without profile information, no dialog is shown.
        val profileInformation = getProfileInformationUseCase() ?: return false
        if (!isAboutMeCompletenessUnderThreshold(profileInformation)) return false
        return eventEngine.occurredNotInLast24Hours(ButtonType.FEW_ABOUT_ME_DIALOG)
    }

    private fun isAboutMeCompletenessUnderThreshold(profileInformation: ProfileInformation): Boolean {
        // A max of zero counts as 100 percent so the integer division never divides by zero; e.g.
        // 2 of 5 gives 40, which is under 50.
        val completenessInPercent =
            if (profileInformation.maxAboutMeCount == 0) 100
            else profileInformation.aboutMeCount * 100 / profileInformation.maxAboutMeCount
        return completenessInPercent < 50
    }
}
