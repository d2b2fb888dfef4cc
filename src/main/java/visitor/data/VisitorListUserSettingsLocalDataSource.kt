/*
 * Stores the visitor list switch as a boolean preference; reset writes null back.
 */
package visitor.data

import app.reset.Resettable
import datastore.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Keeps whether the visitor list is switched on; it counts as on until the server says otherwise.
 */
class VisitorListUserSettingsLocalDataSource(
    private val coroutineScope: CoroutineScope,
    private val preferencesStore: PreferencesStore,
) : Resettable {

    suspend fun setVisitorListEnabled(enabled: Boolean) {
        preferencesStore.setBoolean(KEY_VISITOR_LIST_ENABLED, enabled)
    }

    fun observeVisitorListEnabled(): Flow<Boolean> =
        preferencesStore.booleanFlow(KEY_VISITOR_LIST_ENABLED, true).map { it ?: true }

    override fun reset() {
        // Launched on coroutineScope, so reset returns before the write lands.
        coroutineScope.launch {
            preferencesStore.setBoolean(KEY_VISITOR_LIST_ENABLED, null)
        }
    }

    private companion object {
        const val KEY_VISITOR_LIST_ENABLED = "visitor_list_enabled"
    }
}
