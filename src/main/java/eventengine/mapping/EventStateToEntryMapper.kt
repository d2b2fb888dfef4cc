/*
 * Copies the domain state field by field into a storable entry, the direction opposite to
 * EntryToEventStateMapper.
 */
package eventengine.mapping

import de.bravivan.eventengine.data.model.EventStateEntry
import de.bravivan.eventengine.domain.model.EventState
import mapper.Mapper

class EventStateToEntryMapper : Mapper<EventState, EventStateEntry> {
    /**
     * isDisabled is stored under the field name disabled.
     */
    override fun map(from: EventState) = EventStateEntry(
        lastOccurrence = from.lastOccurrence,
        count = from.count,
        disabled = from.isDisabled,
    )
}
