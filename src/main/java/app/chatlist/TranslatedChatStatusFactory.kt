/*
 * Builds the translated status line of a chat row. buildStatusText decides by contact status:
 * inactive, dismissed and deleted contacts each get a fixed translated text. For an active
 * contact, activeContactText shows the scam-type text if the contact is a scammer, and otherwise
 * shows the last message subject, prefixed when the user sent that message. Every text is looked
 * up through the injected Translator.
 */
package app.chatlist

import app.chats.strings.EmptyListDataStrings
import de.bravivan.chats.contract.domain.model.ContactStatus
import de.bravivan.chats.contract.domain.model.ScamType
import de.bravivan.contract.translation.domain.Translator

class TranslatedChatStatusFactory(private val translator: Translator) : ChatStatusFactory {
    private fun prependYou(lastMessageSubject: String?, isOutgoingMessage: Boolean): String {
        // A null subject gives the translated "no last message" text, whatever the message
        // direction.
        return lastMessageSubject?.let {
            // The prefix is looked up only for outgoing messages. trim removes the leading space
            // left by an empty prefix, so "Hi" stays "Hi"; with a prefix p the result is "p Hi".
            val outgoingPrefix = if (isOutgoingMessage) translator.getTranslation(EmptyListDataStrings.outgoingMessagePrefix) else ""
            "$outgoingPrefix $lastMessageSubject".trim()
        } ?: translator.getTranslation(EmptyListDataStrings.noLastMessage)
    }

    private fun activeContactText(lastMessageSubject: String?, isOutgoingMessage: Boolean, isScammer: Boolean, scamType: ScamType): String =
        when {
            isScammer -> scamTypeText(scamType)
            else -> prependYou(lastMessageSubject, isOutgoingMessage)
        }

    private fun scamTypeText(scamType: ScamType) =
        when (scamType) {
            ScamType.FRAUD -> translator.getTranslation(EmptyListDataStrings.scamTypeFraud)
            ScamType.ACCOUNT_TAKEOVER -> translator.getTranslation(EmptyListDataStrings.scamTypeAccountTakeover)
            ScamType.VIOLATION_TAC -> translator.getTranslation(EmptyListDataStrings.scamTypeViolationTac)
            ScamType.SEXUAL_OFFENDER -> translator.getTranslation(EmptyListDataStrings.scamTypeSexualOffender)
            ScamType.NO_SCAMMER_TYPE_SET -> translator.getTranslation(EmptyListDataStrings.scamTypeNotSet)
        }

    override fun buildStatusText(
        contactStatusText: String?,
        isOutgoingMessage: Boolean,
        contactStatus: ContactStatus,
        isScammer: Boolean,
        scamType: ScamType,
    ): String =
        when (contactStatus) {
            // The scam flag only counts for ACTIVE contacts; an inactive, dismissed or deleted
            // scammer gets the plain contact-status text.
            ContactStatus.ACTIVE -> {
                activeContactText(contactStatusText, isOutgoingMessage, isScammer, scamType)
            }
            ContactStatus.INACTIVE -> {
                translator.getTranslation(EmptyListDataStrings.contactInactive)
            }
            ContactStatus.DISMISSED -> {
                translator.getTranslation(EmptyListDataStrings.contactDismissed)
            }
            ContactStatus.DELETED -> {
                translator.getTranslation(EmptyListDataStrings.contactDeleted)
            }
        }
}
