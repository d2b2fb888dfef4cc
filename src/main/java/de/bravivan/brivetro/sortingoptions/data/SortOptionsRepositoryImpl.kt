/*
 * Keeps the sort options in a state flow and mirrors them into the preferences store under two
 * keys: the option list as JSON and the selected key as a plain string. Saves update memory first
 * and storage second. Loading fills memory from storage only while memory is empty, and reset
 * clears both. Callers observe changes through the read-only flow.
 */
package de.bravivan.brivetro.sortingoptions.data

import datastore.PreferencesStore
import de.bravivan.brivetro.sortingoptions.data.local.model.SortingOptionEntity
import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import sortingoptions.mapping.SortingOptionEntityMapper
import sortingoptions.mapping.SortingOptionToEntityMapper

/**
 * Keeps the sort options in memory and in the preferences store, so the last options and the
 * member's choice survive a restart until the next snapshot refreshes them.
 */
class SortOptionsRepositoryImpl(
    private val preferencesStore: PreferencesStore,
    private val sortingOptionToEntityMapper: SortingOptionToEntityMapper,
    private val sortingOptionEntityMapper: SortingOptionEntityMapper
) : SortOptionsRepository {

    /**
     * Starts from the SortOptions() defaults. An empty option list here counts as not yet loaded.
     */
    private val sortOptions = MutableStateFlow(SortOptions())

    override fun getSortOptions(): StateFlow<SortOptions> = sortOptions.asStateFlow()

    override suspend fun saveSortOptions(sortOptions: SortOptions) {
        this.sortOptions.value = sortOptions
        // Writes both keys, so storage holds the option list and the selection that were just
        // saved.
        store(sortOptions)
    }

    override suspend fun saveSelectedSortOption(key: String) {
        // update swaps in the copy atomically and keeps the in-memory option list; only the
        // selection key is rewritten in storage.
        sortOptions.update { it.copy(selectedSortOption = key) }
        preferencesStore.setString(KEY_SELECTED, key)
    }

    /**
     * Reads the stored options only while nothing is in memory yet.
     */
    override suspend fun loadSortOptions() {
        // A non-empty list in memory wins, so a call after a save never overwrites newer options
        // with stored ones.
        if (sortOptions.value.sortingOptionsList.isNotEmpty()) return
        // With nothing stored, the method returns and memory keeps its defaults. Malformed JSON
        // makes decodeFromString throw.
        val entities = preferencesStore.getString(KEY_OPTIONS)
            ?.let { json.decodeFromString<List<SortingOptionEntity>>(it) }
            ?: return
        sortOptions.value = SortOptions(
            sortingOptionsList = sortingOptionEntityMapper.map(entities),
            selectedSortOption = preferencesStore.getStringOrDefault(KEY_SELECTED, "")
        )
    }

    override suspend fun resetLocalSortOptions() {
        // Memory is reset before storage, so collectors see the empty options without waiting for
        // the removals.
        sortOptions.value = SortOptions()
        preferencesStore.remove(KEY_OPTIONS)
        preferencesStore.remove(KEY_SELECTED)
    }

    private suspend fun store(sortOptions: SortOptions) {
        preferencesStore.setString(
            KEY_OPTIONS,
            json.encodeToString(sortingOptionToEntityMapper.map(sortOptions.sortingOptionsList))
        )
        preferencesStore.setString(KEY_SELECTED, sortOptions.selectedSortOption)
    }

    private companion object {
        const val KEY_OPTIONS = "SORT_OPTIONS"
        const val KEY_SELECTED = "SELECTED_SORT_OPTION"
        /**
         * With ignoreUnknownKeys, stored JSON that has extra fields still decodes into
         * SortingOptionEntity.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
