/*
 * Stores the visitor list permission in the preferences store as a DTO, mapping to the DTO on
 * write and back to the domain model on each emission. Reset removes the stored value on the given
 * scope.
 */
package visitor.data

import aldarex.visitor.mapper.VisitorListPermissionDto
import mapper.Mapper
import app.reset.Resettable
import datastore.PreferencesStore
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Keeps the last visitor list permission the server sent. Nothing is emitted before the first one
 * was stored.
 */
class VisitorListPermissionLocalDataSource(
    private val coroutineScope: CoroutineScope,
    private val localStorage: PreferencesStore,
    private val toDomainMapper: Mapper<VisitorListPermissionDto, VisitorListPermission>,
    private val toDtoMapper: Mapper<VisitorListPermission, VisitorListPermissionDto>,
) : Resettable {

    suspend fun setVisitorListPermission(permission: VisitorListPermission) {
        localStorage.setValue(KEY_PERMISSION, toDtoMapper.map(permission), VisitorListPermissionDto::class.java)
    }

    /**
     * With null as the default, a value not yet stored reads as null and filterNotNull holds it
     * back, so collectors wait for the first store.
     */
    fun observeVisitorListPermission(): Flow<VisitorListPermission> =
        localStorage.valueFlow<VisitorListPermissionDto?>(KEY_PERMISSION, VisitorListPermissionDto::class.java, null)
            .filterNotNull()
            .map(toDomainMapper::map)

    override fun reset() {
        // Returns at once; removal finishes later on coroutineScope, so a read right after reset
        // may still see the old value.
        coroutineScope.launch {
            localStorage.remove(KEY_PERMISSION)
        }
    }

    private companion object {
        const val KEY_PERMISSION = "visitor_list_permission"
    }
}
