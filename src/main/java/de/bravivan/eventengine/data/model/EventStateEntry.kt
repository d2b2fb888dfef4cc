package de.bravivan.eventengine.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Stored form of an event state; every field is null while nothing was stored for the event.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class EventStateEntry(
    val lastOccurrence: Long? = null,
    val count: Int? = null,
    val disabled: Boolean? = null,
)
