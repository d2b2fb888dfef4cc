package de.bravivan.dorsano.domain.local

import datastore.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

interface AreLifestyleChipsChangedLocalDataSource {
    fun storeAreLifestyleChipsChangedFlag(newFlag: Boolean)

    fun fetchAreLifestyleChipsChangedFlag(): Boolean
}

/** Keeps the flag in the app's preferences; the write runs on the application scope. */
class AreLifestyleChipsChangedLocalDataSourceImpl(
    private val scope: CoroutineScope,
    private val preferencesStore: PreferencesStore,
) : AreLifestyleChipsChangedLocalDataSource {
    override fun storeAreLifestyleChipsChangedFlag(newFlag: Boolean) {
        scope.launch { preferencesStore.setBoolean("are_lifestyle_chips_changed", newFlag) }
    }

    override fun fetchAreLifestyleChipsChangedFlag(): Boolean =
        runBlocking { preferencesStore.getBooleanOrDefault("are_lifestyle_chips_changed", false) }
}
