/*
 * Chooses which free-text blocking strategy to show. The unlock strategies come first, and they
 * need every unlock flag to be true, capping not to be reached, and a matching mitigation on a
 * CommonCommunicationRight. Failing those, a missing-consent reason code selects the communication
 * primer, and anything else selects Other.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.messaging.base.domain.model.FreetextNotAllowedStrategy

class GetFreetextNotAllowedStrategyUseCaseImpl() : GetFreetextNotAllowedStrategyUseCase {
    /**
     * all returns true for an empty list, so with no unlock flags only the capping check decides.
     * With [true, false], the result is false.
     */
    private fun checkPreConditionsForUnlock(right: CommunicationRight, unlocks: List<Boolean>): Boolean {
        val isEveryPreconditionMet = unlocks.all { it }
        return isEveryPreconditionMet && !right.notAllowedReasonCode.isCappingReached
    }

    /**
     * Rights that are not CommonCommunicationRight never have a mitigation here.
     */
    private fun hasMitigationAction(right: CommunicationRight, mitigation: FreeTextMitigation): Boolean =
        right is CommonCommunicationRight && right.freeTextMitigation == mitigation

    override suspend operator fun invoke(
        rights: CommunicationRight,
        communicationPrimerStrategy: Boolean,
        unlocks: List<Boolean>
    ): FreetextNotAllowedStrategy {
        val isNoConsent = rights.notAllowedReasonCode == NotAllowedReasonCode.MISSING_CONSENT_COMMUNICATION_PRIMER
        val hasFreeTextRedeemMatchUnlockMitigationAction = hasMitigationAction(rights, FreeTextMitigation.REDEEM_MATCH_UNLOCK)
        val hasFreeTextPurchaseMatchUnlockMitigationAction = hasMitigationAction(rights, FreeTextMitigation.PURCHASE_MATCH_UNLOCK)
        val arePreConditionsMet = checkPreConditionsForUnlock(rights, unlocks)

        // The unlock branches come before the consent check, so a missing-consent right that meets
        // the unlock preconditions still gets an unlock strategy. A right has a single mitigation
        // value, so the purchase and redeem branches cannot both match.
        return when {
            arePreConditionsMet && hasFreeTextPurchaseMatchUnlockMitigationAction -> FreetextNotAllowedStrategy.ShowAllUnlocksRedeemed
            arePreConditionsMet && hasFreeTextRedeemMatchUnlockMitigationAction -> FreetextNotAllowedStrategy.ShowUnlock
            isNoConsent -> FreetextNotAllowedStrategy.ShowCommunicationPrimer
            else -> FreetextNotAllowedStrategy.Other
        }
    }
}
