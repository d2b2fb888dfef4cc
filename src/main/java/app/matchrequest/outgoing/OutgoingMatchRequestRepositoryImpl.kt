/*
 * Links the remote and local sources of sent match requests for a pager. The pager fetches a page
 * by key and stores it, either adding to the stored rows or replacing them all. Observers see the
 * outcome only through the store's flow.
 */
package app.matchrequest.outgoing

import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.core.models.Result
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponse
import de.bravivan.matchrequest.outgoing.domain.OutgoingMatchRequestRepository
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest
import kotlinx.coroutines.flow.Flow
import local.OutgoingMatchRequestLocalDataSource
import matchrequest.outgoing.remote.OutgoingMatchRequestRemoteDataSource

/**
 * Pages of sent requests come from the server and are stored; the list is always read from the
 * store.
 */
internal class OutgoingMatchRequestRepositoryImpl(
    private val remoteDataSource: OutgoingMatchRequestRemoteDataSource,
    private val localDataSource: OutgoingMatchRequestLocalDataSource,
) : OutgoingMatchRequestRepository, PagingSource<OutgoingMatchRequestResponse, OutgoingMatchRequest> {

    override fun sourceOfTruth(): Flow<List<OutgoingMatchRequest>> = localDataSource.observeRequests()

    /**
     * Adds the page to the stored requests without clearing them first, unlike clearAndSave.
     */
    override suspend fun savePage(page: OutgoingMatchRequestResponse) {
        localDataSource.insertRequests(page.toEntities())
    }

    /**
     * Replaces the whole stored list with this page, so any stored row missing from the page is
     * dropped.
     */
    override suspend fun clearAndSave(page: OutgoingMatchRequestResponse) {
        localDataSource.replaceRequests(page.toEntities())
    }

    /**
     * The key goes to the server as given, null included, and the Result comes back unchanged, so
     * the pager decides what an error does.
     */
    override suspend fun fetchPage(key: Long?): Result<OutgoingMatchRequestResponse> =
        remoteDataSource.getOutgoingMatchRequests(key)

    /**
     * Deletes only the stored row; no server call is made here.
     */
    override suspend fun remove(partnerChiffre: String) {
        localDataSource.deleteByChiffre(partnerChiffre)
    }

    /**
     * Copies every field one to one, and an empty page gives an empty list.
     */
    private fun OutgoingMatchRequestResponse.toEntities() = matchRequests.map {
        OutgoingMatchRequestEntity(
            chiffre = it.chiffre,
            displayName = it.displayName,
            age = it.age,
            fallbackGradientId = it.fallbackGradientId,
            previewPictureUrl = it.previewPictureUrl,
            userUnlockedByMe = it.userUnlockedByMe,
            lastMessageTimestamp = it.lastMessageTimestamp,
        )
    }
}
