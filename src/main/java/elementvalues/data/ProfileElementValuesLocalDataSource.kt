/*
 * Holds the value catalogue in memory behind an interface; saving replaces the current catalogue,
 * and the flow hands the latest one to every collector.
 */
package elementvalues.data

import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

interface ProfileElementValuesLocalDataSource {
    fun profileElementValuesFlow(): Flow<ProfileElementValues>

    suspend fun saveProfileElementValues(values: ProfileElementValues)
}

/** Keeps the last loaded catalogue for the app's run; nothing is emitted before the first save. */
class ProfileElementValuesLocalDataSourceImpl : ProfileElementValuesLocalDataSource {
    /**
     * A StateFlow keeps only its latest value and skips a value equal to the current one, so
     * saving an equal catalogue emits nothing new; null marks the empty start.
     */
    private val values = MutableStateFlow<ProfileElementValues?>(null)

    /**
     * filterNotNull hides the initial null, so a collector waits until the first save and then
     * gets the latest catalogue straight away.
     */
    override fun profileElementValuesFlow(): Flow<ProfileElementValues> = values.filterNotNull()

    override suspend fun saveProfileElementValues(values: ProfileElementValues) {
        this.values.value = values
    }
}
