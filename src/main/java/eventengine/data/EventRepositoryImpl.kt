/*
 * Wraps the local event-state data source for the domain layer. Reads convert stored entries to
 * domain states, and writes convert domain states to entries, always under the same key.
 */
package eventengine.data

import de.bravivan.eventengine.data.model.EventStateEntry
import de.bravivan.eventengine.domain.model.EventState
import de.bravivan.eventengine.domain.repository.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.Mapper

class EventRepositoryImpl(
    private val localDataSource: EventStateLocalDataSource,
    private val domainToEntryModelMapper: Mapper<EventState, EventStateEntry>,
    private val entryToDomainModelMapper: Mapper<EventStateEntry, EventState>
) : EventRepository {

    override suspend fun get(key: String): EventState {
        return entryToDomainModelMapper.map(localDataSource.get(key))
    }

    override fun getObservable(eventKey: String): Flow<EventState> {
        // The mapper runs on each emission as it is collected, so every stored update reaches
        // collectors as a newly mapped domain state.
        return localDataSource.getObservable(eventKey).map { entryToDomainModelMapper.map(it) }
    }

    override suspend fun store(key: String, state: EventState) {
        return localDataSource.store(key, domainToEntryModelMapper.map(state))
    }
}
