/*
 * Keeps the distance search permission in a PreferencesStore under one key. It converts between
 * the domain DistanceSearchPermission and a stored entity that holds a granted flag and a
 * mitigation name. Saving null writes null under the key. reset does that on the given coroutine
 * scope, so it returns before the write is done.
 */
package searchsettings.core

import reset.Resettable
import de.bravivan.core.mapper.Mapper
import datastore.PreferencesStore
import de.bravivan.searchsettings.core.data.local.model.DistanceSearchPermissionEntity
import de.bravivan.searchsettings.location.domain.model.DistanceSearchMitigation
import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DistanceSearchPermissionLocalDataSource(
    private val coroutineScope: CoroutineScope,
    private val localStorage: PreferencesStore,
    private val distanceSearchMitigationMapper: Mapper<
        String?, DistanceSearchMitigation>
) : Resettable {

    suspend fun fetchPermission(): DistanceSearchPermission? {
        val entity = localStorage.getValue(KEY, DistanceSearchPermissionEntity::class.java)

        // When nothing is stored under the key, the result is null.
        return entity?.toPermission()
    }

    suspend fun savePermission(permission: DistanceSearchPermission?) {
        val entity = permission?.toEntity()

        localStorage.setValue(KEY, entity, DistanceSearchPermissionEntity::class.java)
    }

    override fun reset() {
        coroutineScope.launch {
            savePermission(null)
        }
    }

    /**
     * Granted stores no mitigation. Denied stores its mitigation's enum name, which toPermission
     * later hands back to the mapper.
     */
    private fun DistanceSearchPermission.toEntity(): DistanceSearchPermissionEntity = when (this) {
        is DistanceSearchPermission.Granted -> DistanceSearchPermissionEntity(granted = true, mitigation = null)

        is DistanceSearchPermission.Denied ->
            DistanceSearchPermissionEntity(granted = false, mitigation = distanceSearchMitigation.name)
    }

    private fun DistanceSearchPermissionEntity.toPermission(): DistanceSearchPermission? = when {
        granted -> DistanceSearchPermission.Granted
        // The stored name, which may be null, goes through the injected mapper, so that mapper
        // decides how a missing or unknown name is read.
        !granted -> DistanceSearchPermission.Denied(distanceSearchMitigationMapper.map(mitigation))
        else -> null
    }
}

private const val KEY = "DISTANCE_SEARCH_PERMISSION_KEY"
