/*
 * Contract for turning an optional reason code string into NotAllowedReasonCode;
 * NotAllowedReasonCodeDomainMapperImpl implements it by exact name match.
 */
package de.bravivan.communication.contract.rights.domain.mapper

import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode

/**
 * Turns the reason code the server sends (null when the right carries none) into the domain code.
 */
interface NotAllowedReasonCodeDomainMapper {
    fun map(from: String?): NotAllowedReasonCode
}
