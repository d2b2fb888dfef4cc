package de.bravivan.eventengine.data.model

import com.squareup.moshi.JsonClass

/**
 * Stored form of an event state; every field is null while nothing was stored for the event.
 */
@JsonClass(generateAdapter = true)
data class EventStateEntry(
    val lastOccurrence: Long? = null,
    val count: Int? = null,
    val disabled: Boolean? = null,
)
