/*
 * Pairs each scam classification with two Android string resource IDs: a contact-list label and a
 * conversation notification text.
 */
package de.bravivan.messenger.contacts.model

import com.parship.android.R

/**
 * Both fields hold R.string resource IDs rather than text, so callers must resolve them through a
 * Context.
 */
enum class ScamType(val label: Int, val notification: Int) {
    FRAUD(R.string.tk_contactlist_label_fraud, R.string.tk_notification_conversation_fraud),
    ACCOUNT_TAKEOVER(R.string.tk_contactlist_label_ato, R.string.tk_notification_conversation_ato),
    VIOLATION_TAC(R.string.tk_contactlist_label_violationtc, R.string.tk_notification_conversation_violationtc),
    SEXUAL_OFFENDER(R.string.tk_contactlist_label_so, R.string.tk_notification_conversation_so),
    /**
     * This constant uses the fallback label and notification resources.
     */
    NO_SCAMMER_TYPE_SET(R.string.tk_contactlist_label_fallback, R.string.tk_notification_conversation_fallback);
}
