/*
 * Persists event-state entries in a preferences store under string keys. Every call passes the
 * entry class, and a new empty entry is used wherever no stored value exists.
 */
package eventengine.data

import datastore.PreferencesStore
import de.bravivan.eventengine.data.model.EventStateEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EventStateLocalDataSourceImpl(
    private val localStorage: PreferencesStore
) : EventStateLocalDataSource {

    override suspend fun store(key: String, entry: EventStateEntry) {
        localStorage.setValue(key, entry, EventStateEntry::class.java)
    }

    // Falls back to an empty entry when nothing is stored under the key.
    override suspend fun get(key: String) : EventStateEntry {
        return localStorage.getValueOrDefault(key, EventStateEntry::class.java, EventStateEntry())
    }

    override fun getObservable(eventKey: String): Flow<EventStateEntry> {
        // The flow is already given a default, but its emitted values are nullable, so each null
        // is replaced with an empty entry.
        return localStorage.valueFlow(eventKey, EventStateEntry::class.java, EventStateEntry()).map { it ?: EventStateEntry() }
    }

}
