/*
 * Picks the scam label for a contact: each scammer type has its own MessagingStrings value,
 * including NO_SCAMMER_TYPE_SET, and contacts not flagged as scammer get empty.
 */
package app.messaging.mappers

import mapping.Mapper
import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.chats.contract.domain.model.ScamType
import resources.MessagingStrings

class ScamTypeLabelMapper : Mapper<Contact, Int> {
    override fun map(from: Contact): Int {
        return if(from.isScammer) {
            // The when has no else branch, so adding a ScamType requires a label here.
            when(from.scammerType) {
                ScamType.FRAUD -> MessagingStrings.scamFraud
                ScamType.ACCOUNT_TAKEOVER -> MessagingStrings.scamAccountTakeover
                ScamType.VIOLATION_TAC -> MessagingStrings.scamViolationTac
                ScamType.SEXUAL_OFFENDER -> MessagingStrings.scamSexualOffender
                ScamType.NO_SCAMMER_TYPE_SET -> MessagingStrings.scamNoTypeSet
            }
        } else {
            MessagingStrings.empty
        }
    }
}
