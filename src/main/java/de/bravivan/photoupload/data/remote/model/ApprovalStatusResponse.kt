/*
 * A closed set of four approval states, with NO_ENTRY as its own value.
 */
package de.bravivan.photoupload.data.remote.model

enum class ApprovalStatusResponse {
    AWAITING_APPROVAL,
    REJECTED,
    APPROVED,
    NO_ENTRY,
}
