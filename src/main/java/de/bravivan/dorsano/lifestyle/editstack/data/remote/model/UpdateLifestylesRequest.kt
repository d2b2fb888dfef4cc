/*
 * Request body for the lifestyle PUT; it is a set, so identifiers never repeat.
 */
package de.bravivan.dorsano.lifestyle.editstack.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateLifestylesRequest(val lifestyleIds: Set<Long>)
