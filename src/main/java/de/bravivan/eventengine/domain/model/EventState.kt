/*
 * Mutable counters of an event, changed in place by update and disable.
 */
package de.bravivan.eventengine.domain.model

/**
 * State of one named event: time of its last occurrence, number of occurrences and whether it was
 * switched off.
 */
data class EventState(
    var lastOccurrence: Long = 0L,
    var count: Int = 0,
    var isDisabled: Boolean = false,
) {

    /** Records one more occurrence at [timestamp]. */
    fun update(timestamp: Long) {
        // Each call overwrites the time and adds one to the count. Example: update(100) then
        // update(200) gives lastOccurrence 200 and count 2.
        lastOccurrence = timestamp
        count++
    }

    fun disable() {
        // Nothing in this class sets the flag back to false; only the constructor can start it as
        // false.
        isDisabled = true
    }
}
