package de.bravivan.usercredits.data.api.model

import kotlinx.serialization.Serializable
import serializers.DateSerializer
import java.util.Date

/**
 * url = "user/consumables/refillinfo"
 * method = GET
 * refilledAt is the time the free unlocks are refilled next; null when no refill is planned.
 */
@Serializable
data class UserConsumablesRefillInfoResponse(
    @Serializable(with = DateSerializer::class)
    val refilledAt: Date? = null,
)
