/*
 * Storage contract for outgoing match request entities: observed as a Flow, written in bulk, and
 * deleted whole or by chiffre.
 */
package local

import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity
import kotlinx.coroutines.flow.Flow

internal interface OutgoingMatchRequestDao {
    fun observeRequests(): Flow<List<OutgoingMatchRequestEntity>>

    suspend fun insertAll(requests: List<OutgoingMatchRequestEntity>)

    suspend fun deleteAll()

    /**
     * Runs deleteAll before insertAll, so passing an empty list leaves the store empty.
     */
    suspend fun replaceAll(requests: List<OutgoingMatchRequestEntity>) {
        deleteAll()
        insertAll(requests)
    }

    suspend fun deleteByChiffre(chiffre: String)
}
