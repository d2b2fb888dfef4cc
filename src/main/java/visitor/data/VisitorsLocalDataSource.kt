/*
 * Fronts the visitor DAO: responses are mapped to entities before writing, and entities to domain
 * visitors on every emission of the stored list. Single-visitor updates pass through to the DAO by
 * user id.
 */
package visitor.data

import app.reset.Resettable
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import de.bravivan.aldarex.visitor.data.remote.model.VisitorResponse
import de.bravivan.aldarex.visitor.domain.model.Visitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mapper.Mapper

class VisitorsLocalDataSource(
    private val coroutineScope: CoroutineScope,
    private val dao: SettingsDao,
    private val responseMapper: Mapper<VisitorResponse, VisitorEntity>,
    private val visitorMapper: Mapper<VisitorEntity, Visitor>,
) : Resettable {

    /**
     * Each list the DAO emits is mapped whole, so observers always get the full stored list.
     */
    fun observeVisitors(): Flow<List<Visitor>> =
        dao.getAll().map { entities -> entities.map(visitorMapper::map) }

    suspend fun clearAndSave(visitors: List<VisitorResponse>) {
        // Replaces all stored visitors with this list; savePage below adds to them instead.
        dao.insertInTransaction(visitors.map(responseMapper::map))
    }

    suspend fun savePage(visitors: List<VisitorResponse>) {
        dao.insertAll(visitors.map(responseMapper::map))
    }

    suspend fun updateFavoriteState(userId: String, isFavorite: Boolean) {
        dao.setFavorite(userId, isFavorite)
    }

    suspend fun removeVisitor(userId: String) {
        dao.deleteByUserId(userId)
    }

    suspend fun markProfileUnlocked(userId: String) {
        dao.markUnlockedByMe(userId)
    }

    override fun reset() {
        // Launched and not awaited, so stored visitors disappear only after reset returns.
        coroutineScope.launch {
            dao.deleteAll()
        }
    }
}
