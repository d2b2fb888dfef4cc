/*
 * Contract of a mitigation, holding only the action name as a string.
 */
package de.bravivan.communication.contract.rights.data.remote.model

/**
 * The action the server offers to lift a block; null when none is offered.
 */
interface MitigationResponse {
    val action: String?
}
