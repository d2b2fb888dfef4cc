/*
 * Consumable kinds the client can ask about; match unlocks is the only one.
 */
package de.bravivan.usercredits.data.api.model

import kotlinx.serialization.Serializable

/**
 * Sent as the "type" query value by its constant name.
 */
@Serializable
enum class ConsumableTypeRequest {
    MATCH_UNLOCKS,
}
