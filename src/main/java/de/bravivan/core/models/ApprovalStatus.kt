/*
 * Four approval states, with NO_ENTRY alongside awaiting, rejected and approved.
 */
package de.bravivan.core.models

enum class ApprovalStatus {
    AWAITING_APPROVAL,
    REJECTED,
    APPROVED,
    NO_ENTRY
}
