/*
 * Converts a stored event-engine entry with nullable fields into the non-null domain state.
 */
package eventengine.mapping

import de.bravivan.eventengine.data.model.EventStateEntry
import de.bravivan.eventengine.domain.model.EventState
import mapper.Mapper

/**
 * Fields missing from the entry take the values of a state that never occurred.
 */
class EntryToEventStateMapper : Mapper<EventStateEntry, EventState> {
    /**
     * For example an entry with every field null yields lastOccurrence 0, count 0 and not
     * disabled.
     */
    override fun map(from: EventStateEntry) = EventState(
        lastOccurrence = from.lastOccurrence ?: 0L,
        count = from.count ?: 0,
        isDisabled = from.disabled ?: false,
    )
}
