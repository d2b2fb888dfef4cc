package de.bravivan.usercredits.data.api.model

import kotlinx.serialization.Serializable

/**
 * url = "user/consumables"
 * method = GET
 * A missing amount means the server sent no unlock count.
 */
@Serializable
data class UserConsumablesResponse(
    val type: ConsumableTypeRequest? = null,
    val amount: Int? = null,
)
