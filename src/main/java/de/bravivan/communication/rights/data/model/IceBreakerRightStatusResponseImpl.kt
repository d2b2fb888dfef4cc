/*
 * The same pattern for the ice breaker status: the constant names are the wire values, status
 * repeats them for the interface, and any other string fails decoding.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.IceBreakerRightStatusResponse
import kotlinx.serialization.Serializable

/**
 * Each entry carries its wire value as status, identical to the constant name.
 */
@Serializable
enum class IceBreakerRightStatusResponseImpl(override val status: String) : IceBreakerRightStatusResponse {
    NONE_ACTIVE("NONE_ACTIVE"),

    INCOMING("INCOMING"),

    OUTGOING("OUTGOING")
}
