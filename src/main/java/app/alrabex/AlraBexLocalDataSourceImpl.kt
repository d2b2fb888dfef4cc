/*
 * Persists the completeness value under one preferences key; passing null through the same setter
 * clears it.
 */
package app.alrabex

import datastore.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val PROFILE_COMPLETENESS_KEY = "PROFILE_COMPLETENESS_KEY"

class AlraBexLocalDataSourceImpl(
    private val coroutineScope: CoroutineScope,
    private val localStorage: PreferencesStore
) : AlraBexLocalDataSource {
    override suspend fun saveCompleteness(completeness: Int?) {
        localStorage.setInt(PROFILE_COMPLETENESS_KEY, completeness)
    }

    override suspend fun loadCompleteness(): Int? {
        return localStorage.getInt(PROFILE_COMPLETENESS_KEY)
    }

    /**
     * Reset is not suspending, so it launches the null write on the injected scope and returns
     * before that write finishes.
     */
    override fun reset() {
        coroutineScope.launch {
            localStorage.setInt(PROFILE_COMPLETENESS_KEY, null)
        }
    }
}
