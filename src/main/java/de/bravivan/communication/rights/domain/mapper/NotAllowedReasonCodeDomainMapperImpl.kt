/*
 * Maps reason codes by scanning the NotAllowedReasonCode constants for an exact, case-sensitive
 * name match.
 */
package de.bravivan.communication.rights.domain.mapper

import de.bravivan.communication.contract.rights.domain.mapper.NotAllowedReasonCodeDomainMapper
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode

/**
 * A missing code gives NONE; a code this app does not know gives UNKNOWN.
 */
class NotAllowedReasonCodeDomainMapperImpl : NotAllowedReasonCodeDomainMapper {
    /**
     * For example, NO_ACTIVE_PHOTO maps to itself, no_active_photo maps to UNKNOWN, and the string
     * NONE maps to NONE, just as null does.
     */
    override fun map(from: String?): NotAllowedReasonCode =
        when (from) {
            null -> NotAllowedReasonCode.NONE
            else -> NotAllowedReasonCode.values().firstOrNull { it.name == from } ?: NotAllowedReasonCode.UNKNOWN
        }
}
