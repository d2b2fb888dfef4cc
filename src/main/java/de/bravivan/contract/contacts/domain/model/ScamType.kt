/*
 * Scam categories; server types are matched by name, and unknown or missing ones become
 * NO_SCAMMER_TYPE_SET.
 */
package de.bravivan.contract.contacts.domain.model

/**
 * Why a contact was flagged as a scammer; NO_SCAMMER_TYPE_SET when no specific type is known.
 */
enum class ScamType {
    FRAUD,
    ACCOUNT_TAKEOVER,
    VIOLATION_TAC,
    SEXUAL_OFFENDER,
    NO_SCAMMER_TYPE_SET,
}
