/*
 * Direction of a running ice breaker, or NONE_ACTIVE when none runs.
 */
package de.bravivan.communication.contract.rights.domain.model

enum class IceBreakerRightStatus { NONE_ACTIVE, INCOMING, OUTGOING }
