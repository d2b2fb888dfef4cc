/*
 * Four approval states, decoded by Moshi's built-in enum adapter, not codegen.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ApprovalStatusResponse {
    AWAITING_APPROVAL,
    REJECTED,
    APPROVED,
    NO_ENTRY
}
