/*
 * Reason codes for a denied right. The constructor flag marks the capping reasons and every other
 * constant keeps the default false, so checking isCappingReached needs no list of names.
 * NotAllowedReasonCodeDomainMapperImpl matches constant names exactly, so renaming a constant
 * changes which incoming code maps to it.
 */
package de.bravivan.communication.contract.rights.domain.model

/**
 * Why a right is not granted. NONE: the right carries no reason; UNKNOWN: a code this app does not
 * know. The contact and message limits are the capping reasons.
 */
enum class NotAllowedReasonCode(val isCappingReached: Boolean = false) {
    NONE,
    FREETEXT_NOT_ALLOWED,
    NO_FREESHOTS_LEFT,
    PROFILE_COMPLETE_NOT_ENOUGH,
    NO_ACTIVE_PHOTO,
    MISSING_CONSENT_COMMUNICATION_PRIMER,
    CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_HOUR(isCappingReached = true),
    CONCURRENT_CONTACT_LIMIT_EXCEEDED_PER_DAY(isCappingReached = true),
    INITIAL_MESSAGE_LIMIT_PER_CONTACT_EXCEEDED(isCappingReached = true),
    UNKNOWN,
}
