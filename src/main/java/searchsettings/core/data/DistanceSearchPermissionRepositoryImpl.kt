/*
 * Serves the distance-search permission from a local data source, and fills it on a miss by
 * fetching the search settings remotely. On a successful fetch, getSearchSettings saves the
 * permission taken from the response locally. On a failed fetch, it resets the local data source.
 * A miss triggers that fetch, then reads the local value again and falls back to Granted if none
 * is there. saveSearchSettings maps the entity to the remote form and puts it, without touching
 * the local permission.
 */
package searchsettings.core.data

import de.bravivan.core.mapper.Mapper
import de.bravivan.core.models.Result
import network.result.ApiResult
import de.bravivan.searchsettings.core.data.remote.model.PermissionResponse
import searchsettings.data.SearchSettingsRemoteDataSource
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import de.bravivan.searchsettings.core.data.mapper.SearchSettingsEntityMapper
import de.bravivan.searchsettings.core.data.mapper.SearchSettingsToEntityMapper
import searchsettings.core.DistanceSearchPermissionLocalDataSource
import de.bravivan.searchsettings.location.domain.model.DistanceSearchPermission
import de.bravivan.searchsettings.location.domain.repository.DistanceSearchPermissionRepository

class DistanceSearchPermissionRepositoryImpl(
    private val distanceSearchPermissionLocalDataSource: DistanceSearchPermissionLocalDataSource,
    private val permissionResponseMapper: Mapper<PermissionResponse, DistanceSearchPermission>,
    private val searchSettingsRemoteDataSource: SearchSettingsRemoteDataSource,
    private val searchSettingsEntityToSearchSettingsMapper: SearchSettingsEntityMapper,
    private val searchSettingsToSearchSettingsEntityMapper: SearchSettingsToEntityMapper
) : DistanceSearchPermissionRepository {

    /**
     * An Error from the fetch passes through unchanged; on success the value the fetch just saved
     * is read back, and null becomes Granted.
     */
    private suspend fun loadDistanceSearchPermission() =
        when (val result = getSearchSettings()) {
            is Result.Success -> Result.Success(
                distanceSearchPermissionLocalDataSource.fetchPermission() ?: DistanceSearchPermissionDefaults.grantedPermission
            )
            is Result.Error -> result
        }

    suspend fun getSearchSettings(): Result<SearchSettingsEntity> {
        return when (val response = searchSettingsRemoteDataSource.getSearchSettings()) {
            is ApiResult.Success -> {
                // If distanceSearch or its permission is null, the chain yields null without
                // calling the mapper.
                val permission = response.entity.searchSettings.distanceSearch
                    ?.permission
                    ?.let(permissionResponseMapper::map)

                // Runs even when permission is null, before the settings are mapped.
                distanceSearchPermissionLocalDataSource.savePermission(permission)

                Result.Success(searchSettingsToSearchSettingsEntityMapper.map(response.entity.searchSettings))
            }
            is ApiResult.ApiFailure -> {
                // Local state is reset before the failure is turned into an error.
                distanceSearchPermissionLocalDataSource.reset()
                Result.Error(response.toThrowable())
            }
        }
    }

    suspend fun saveSearchSettings(entity: SearchSettingsEntity): Result<SearchSettingsEntity> {
        val settings = searchSettingsEntityToSearchSettingsMapper.map(entity)

        return when (val response = searchSettingsRemoteDataSource.putSearchSettings(settings)) {
            is ApiResult.Success -> Result.Success(searchSettingsToSearchSettingsEntityMapper.map(response.entity.searchSettings))
            is ApiResult.ApiFailure -> Result.Error(response.toThrowable())
        }
    }

    /**
     * A local hit returns without any network call; only a null triggers the remote load, which
     * can yield an Error.
     */
    override suspend fun getDistanceSearchPermission() =
        distanceSearchPermissionLocalDataSource.fetchPermission()?.let { Result.Success(it) } ?: loadDistanceSearchPermission()
}
