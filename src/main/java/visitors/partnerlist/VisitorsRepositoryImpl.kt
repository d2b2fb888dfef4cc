/*
 * Acts as the repository for the visitor list, combining a remote page source with three local
 * stores. A paging caller can fetch a page through fetchPage and write its visitors locally with
 * clearAndSave or savePage, while sourceOfTruth exposes the stored visitors as a Flow. Each
 * successful fetch also refreshes the stored permission and enabled flag, which are observed
 * through their own flows. Favorite, partner-removal and profile-unlock callbacks edit the stored
 * visitors directly, so observers see those changes without a new fetch.
 */
package visitors.partnerlist

import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.quatevel.domain.usecase.NotifyVisitorsRepositoryOnQuateVel
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener
import de.bravivan.aldarex.visitor.data.remote.model.PermissionResponse
import de.bravivan.aldarex.visitor.data.remote.model.VisitorsPageResponse
import de.bravivan.aldarex.visitor.domain.VisitorsRepository
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import visitor.data.VisitorListPermissionLocalDataSource
import visitor.data.VisitorListUserSettingsLocalDataSource
import visitor.data.VisitorsLocalDataSource
import de.bravivan.aldarex.visitor.data.remote.VisitorsPageRemoteDataSource
import mapper.Mapper
import kotlinx.coroutines.flow.Flow

class VisitorsRepositoryImpl(
    private val visitorsPageRemoteDataSource: VisitorsPageRemoteDataSource,
    private val visitorListUserSettingsLocalDataSource: VisitorListUserSettingsLocalDataSource,
    private val visitorListPermissionLocalDataSource: VisitorListPermissionLocalDataSource,
    private val visitorsLocalDataSource: VisitorsLocalDataSource,
    private val permissionResponseToVisitorListPermissionMapper: Mapper<PermissionResponse, VisitorListPermission>,
) : VisitorsRepository,
    NotifyVisitorsRepositoryOnQuateVel,
    OnFavoriteStateChangedListener,
    OnPartnerRemovedListener,
    PagingSource<VisitorsPageResponse, Visitor> {

    /**
     * Only the response's visitors reach local storage here; the permission and enabled state are
     * stored by fetchPage instead.
     */
    override suspend fun clearAndSave(response: VisitorsPageResponse) {
        visitorsLocalDataSource.clearAndSave(response.visitors)
    }

    override suspend fun savePage(response: VisitorsPageResponse) {
        visitorsLocalDataSource.savePage(response.visitors)
    }

    override suspend fun fetchPage(page: Long?): Result<VisitorsPageResponse> {
        val result = visitorsPageRemoteDataSource.fetchPage()

        // A successful response also updates the stored permission and enabled state
        if (result is Result.Success) {
            // The permission is mapped to the domain model before storage, so observers of the
            // local store never see the raw response type.
            val permission = permissionResponseToVisitorListPermissionMapper.map(result.data.permission)
            visitorListPermissionLocalDataSource.setVisitorListPermission(permission)
            setVisitorListEnabled(result.data.isVisitorListActive)
        }
        // Failures are returned untouched and leave the stored permission and enabled state as
        // they were.
        return result
    }

    private suspend fun setVisitorListEnabled(enabled: Boolean) {
        visitorListUserSettingsLocalDataSource.setVisitorListEnabled(enabled)
    }

    /**
     * Both this flow and the permission flow read local storage only, so they change when
     * fetchPage stores a successful response.
     */
    override fun observeVisitorListEnabled(): Flow<Boolean> {
        return visitorListUserSettingsLocalDataSource.observeVisitorListEnabled()
    }

    override fun observeVisitorListPermission(): Flow<VisitorListPermission> {
        return visitorListPermissionLocalDataSource.observeVisitorListPermission()
    }

    /**
     * The visitor list is observed from the local store, which the save methods and the listener
     * callbacks below all write.
     */
    override fun sourceOfTruth(): Flow<List<Visitor>> {
        return visitorsLocalDataSource.observeVisitors()
    }

    /**
     * Favorite changes update the matching stored visitor by partner id rather than triggering a
     * refetch.
     */
    override suspend fun onFavoriteAdded(partnerId: String) {
        visitorsLocalDataSource.updateFavoriteState(partnerId, isFavorite = true)
    }

    override suspend fun onFavoriteRemoved(partnerId: String) {
        visitorsLocalDataSource.updateFavoriteState(partnerId, isFavorite = false)
    }

    /**
     * Removal deletes the visitor from local storage, so it drops out of the sourceOfTruth list.
     */
    override suspend fun onPartnerRemoved(partnerId: String) {
        visitorsLocalDataSource.removeVisitor(partnerId)
    }

    /**
     * An unlocked profile is marked on the stored visitor with the same partner id.
     */
    override suspend fun onProfileUnlocked(partnerId: String) {
        visitorsLocalDataSource.markProfileUnlocked(partnerId)
    }
}
