/*
 * Declares the queries over stored visitors, plus a default replace-all built from two of them.
 */
package visitor.data

import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import kotlinx.coroutines.flow.Flow

/**
 * Access to the stored visitors.
 */
interface SettingsDao {
    fun getAll(): Flow<List<VisitorEntity>>

    suspend fun insertAll(visitors: List<VisitorEntity>)

    suspend fun deleteAll()

    suspend fun deleteByUserId(userId: String)

    suspend fun markUnlockedByMe(userId: String)

    suspend fun setFavorite(userId: String, favorite: Boolean)

    /**
     * Replaces every stored visitor with the given list; the implementation runs it in one
     * transaction.
     */
    suspend fun insertInTransaction(updatedList: List<VisitorEntity>) {
        // Delete runs first, so visitors missing from updatedList are gone afterwards; an empty
        // list leaves none stored.
        deleteAll()
        insertAll(updatedList)
    }
}
