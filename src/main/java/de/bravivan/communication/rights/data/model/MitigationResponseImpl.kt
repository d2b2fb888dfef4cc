/*
 * Serializable mitigation whose action defaults to null, so a JSON object without fields still
 * decodes.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.MitigationResponse
import kotlinx.serialization.Serializable

@Serializable
data class MitigationResponseImpl(
    override val action: String? = null,
) : MitigationResponse
