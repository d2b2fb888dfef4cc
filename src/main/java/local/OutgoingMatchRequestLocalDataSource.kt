package local

import reset.Resettable
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Local data source for outgoing match requests.
 *
 * Implements [Resettable] to delete all stored requests on reset.
 */
internal class OutgoingMatchRequestLocalDataSource(
    private val dao: OutgoingMatchRequestDao,
    private val coroutineScope: CoroutineScope
) : Resettable {

    /**
     * Observes all outgoing match requests.
     *
     * @return A [Flow] emitting lists of domain [OutgoingMatchRequest] objects.
     */
    fun observeRequests(): Flow<List<OutgoingMatchRequest>> =
        dao.observeRequests()
            .map { it.toDomainModels() }

    /**
     * Inserts a list of match request entities.
     *
     * @param requests The list of entities to insert.
     */
    suspend fun insertRequests(requests: List<OutgoingMatchRequestEntity>) {
        dao.insertAll(requests)
    }

    /**
     * Replaces all stored outgoing match requests with the given entities.
     *
     * @param requests The list of entities to store.
     */
    suspend fun replaceRequests(requests: List<OutgoingMatchRequestEntity>) {
        dao.replaceAll(requests)
    }

    /**
     * Deletes all stored outgoing match requests.
     */
    suspend fun deleteAll() {
        dao.deleteAll()
    }

    /**
     * Deletes a single outgoing match request by its chiffre.
     *
     * @param chiffre The chiffre of the request to delete.
     */
    suspend fun deleteByChiffre(chiffre: String) {
        dao.deleteByChiffre(chiffre)
    }

    /**
     * Returns at once: the deletion runs later in coroutineScope, so reads right after reset may
     * still see old rows, and nothing is deleted if the scope is already cancelled.
     */
    override fun reset() {
        coroutineScope.launch {
            deleteAll()
        }
    }

    /**
     * Arguments are positional, so their order must match the OutgoingMatchRequest constructor;
     * reordering fields of the same type would swap values silently.
     */
    private fun List<OutgoingMatchRequestEntity>.toDomainModels() = map {
        OutgoingMatchRequest(
            it.chiffre,
            it.displayName,
            it.age,
            it.fallbackGradientId,
            it.previewPictureUrl,
            it.userUnlockedByMe,
            it.lastMessageTimestamp
        )
    }
}
