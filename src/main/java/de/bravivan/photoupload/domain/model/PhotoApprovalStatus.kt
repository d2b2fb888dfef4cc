/*
 * Declares the four approval states, from AWAITING_APPROVAL to NO_ENTRY.
 */
package de.bravivan.photoupload.domain.model

enum class PhotoApprovalStatus {
    AWAITING_APPROVAL,
    REJECTED,
    APPROVED,
    NO_ENTRY
}
