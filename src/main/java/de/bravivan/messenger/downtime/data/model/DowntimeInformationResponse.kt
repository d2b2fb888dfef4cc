/*
 * Serializable response body with an optional downtime reason that defaults to null when the field
 * is absent.
 */
package de.bravivan.messenger.downtime.data.model

import de.bravivan.messenger.downtime.model.DowntimeType
import kotlinx.serialization.Serializable

@Serializable
data class DowntimeInformationResponse(

    val downtimeReason: DowntimeType? = null

)
