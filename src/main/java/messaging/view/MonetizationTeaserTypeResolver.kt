/*
 * Decides which monetization teaser, if any, to show when free text is blocked: only a disallowed
 * CommonCommunicationRight with a blocking reason code gets a teaser, chosen by its suggested
 * mitigation.
 */
package messaging.view

import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import messaging.factory.MonetizationTeaserTypeFactory

class MonetizationTeaserTypeResolver : MonetizationTeaserTypeFactory {

    /**
     * Allowed rights and any other CommunicationRight subtype yield NO_TEASER; the smart cast
     * after the is-check gives access to the reason code and mitigation.
     */
    override fun resolve(freetextRight: CommunicationRight): MonetizationTeaserType =
        if (!freetextRight.isAllowed && freetextRight is CommonCommunicationRight) {
            resolveForReason(freetextRight.notAllowedReasonCode, freetextRight.freeTextMitigation)
        } else {
            MonetizationTeaserType.NO_TEASER
        }

    private fun resolveForReason(code: NotAllowedReasonCode?, mitigation: FreeTextMitigation): MonetizationTeaserType {
        return if (isBlockingReason(code)) {
            teaserForMitigation(mitigation)
        } else {
            MonetizationTeaserType.NO_TEASER
        }
    }

    private fun teaserForMitigation(mitigation: FreeTextMitigation): MonetizationTeaserType {
        // Example: FREETEXT_NOT_ALLOWED with PURCHASE_SUBSCRIPTION gives PREMIUM_TEASER;
        // NO_FREESHOTS_LEFT with REDEEM_MATCH_UNLOCK gives UNLOCK_TEASER; every other mitigation
        // gives NO_TEASER.
        return when (mitigation) {
            FreeTextMitigation.PURCHASE_SUBSCRIPTION -> MonetizationTeaserType.PREMIUM_TEASER
            FreeTextMitigation.PURCHASE_MATCH_UNLOCK,
            FreeTextMitigation.REDEEM_MATCH_UNLOCK,
            -> MonetizationTeaserType.UNLOCK_TEASER
            else -> MonetizationTeaserType.NO_TEASER
        }
    }

    /**
     * A null reason code counts as non-blocking.
     */
    private fun isBlockingReason(code: NotAllowedReasonCode?): Boolean =
        code == NotAllowedReasonCode.FREETEXT_NOT_ALLOWED || code == NotAllowedReasonCode.NO_FREESHOTS_LEFT
}
