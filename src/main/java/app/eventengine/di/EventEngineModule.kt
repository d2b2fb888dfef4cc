/*
 * Wires the event engine's storage: a preferences DataStore is wrapped as a PreferencesStore,
 * which backs the local data source, which with two new mappers forms the EventRepository. Each
 * provider's result feeds the next.
 */
package app.eventengine.di

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import datastore.PreferencesStore
import datastore.PreferencesStoreFactory
import de.bravivan.eventengine.domain.repository.EventRepository
import eventengine.data.EventStateLocalDataSource
import eventengine.data.EventStateLocalDataSourceImpl
import eventengine.data.EventRepositoryImpl
import eventengine.mapping.EventStateToEntryMapper
import eventengine.mapping.EntryToEventStateMapper

class EventEngineModule {

    fun provideLocalDataSource(
        localStorage: PreferencesStore,
    ): EventStateLocalDataSource = EventStateLocalDataSourceImpl(localStorage)

    fun provideEventRepository(
        localDataSource: EventStateLocalDataSource,
    ): EventRepository =
        EventRepositoryImpl(
            localDataSource,
            EventStateToEntryMapper(),
            EntryToEventStateMapper(),
        )

    /**
     * Data lives in the file named eventengine. On first access, the SharedPreferences of the same
     * name are migrated in. A corrupted file is replaced with empty preferences instead of failing
     * reads. DataStore allows only one active instance per file in a process, so build this once
     * and share it.
     */
    fun createLocalStorage(
        context: Context,
        localStorageFactory: PreferencesStoreFactory,
    ): PreferencesStore =
        localStorageFactory.create(
            PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
                migrations = listOf(SharedPreferencesMigration(context, "eventengine")),
            ) { context.preferencesDataStoreFile("eventengine") },
        )

}
