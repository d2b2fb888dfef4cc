/*
 * Kind of scam flag; Contact carries it next to its isScammer flag.
 */
package de.bravivan.chats.contract.domain.model

/**
 * Why a contact was flagged as a scammer; NO_SCAMMER_TYPE_SET when flagged without a kind.
 */
enum class ScamType {
    FRAUD,
    ACCOUNT_TAKEOVER,
    VIOLATION_TAC,
    SEXUAL_OFFENDER,
    NO_SCAMMER_TYPE_SET,
}
