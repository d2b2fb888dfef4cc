/*
 * Declares the Room database with three entity tables at schema version 1 and one DAO accessor per
 * table; ListsDatabase_Impl implements them.
 */
package local

import androidx.room.Database
import androidx.room.RoomDatabase
import app.favorites.FavoriteDao
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity
import visitor.data.SettingsDao

/**
 * The stored lists: favorites, visitors and sent match requests.
 */
@Database(
    entities = [FavoriteEntity::class, VisitorEntity::class, OutgoingMatchRequestEntity::class],
    version = 1,
    exportSchema = false,
)
internal abstract class ListsDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao

    /**
     * Typed SettingsDao, though ListsDatabase_Impl backs it with a VisitorDaoImpl.
     */
    abstract fun visitorDao(): SettingsDao

    abstract fun outgoingMatchRequestDao(): OutgoingMatchRequestDao
}
