/*
 * Enum of the freetext mitigation actions; CommonCommunicationRight carries one and defaults to
 * NONE.
 */
package de.bravivan.communication.contract.rights.domain.model

/**
 * What lifts a freetext block: NONE when the server sent no action, UNKNOWN for an action this
 * app does not know.
 */
enum class FreeTextMitigation {
    NONE,
    PURCHASE_MATCH_UNLOCK,
    REDEEM_MATCH_UNLOCK,
    PURCHASE_SUBSCRIPTION,
    UNKNOWN,
}
