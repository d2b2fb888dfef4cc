/*
 * Reads and writes a single LikeResourceEntity per user and partner pair in PreferencesStore, with
 * both methods addressing the entry through the same buildKey result.
 */
package like.storage

import datastore.PreferencesStore
import de.bravivan.messaging.base.data.local.model.LikeResourceEntity

class LikeResourceStorage(
    private val localStorage: PreferencesStore,
) {
    /**
     * For userId "u1" and partnerId "p2" this gives "LIKE_FOR_u1_p2", the same form the likes
     * migration writes to.
     */
    private fun buildKey(
        userId: String,
        partnerId: String,
    ) = "LIKE_FOR_${userId}_$partnerId"

    /**
     * The flow falls back to null as its default when no entry is stored under the key.
     */
    fun observeLikeResource(
        userId: String,
        partnerId: String,
    ) = localStorage.valueFlow(
        key = buildKey(userId, partnerId),
        clazz = LikeResourceEntity::class.java,
        defaultValue = null,
    )

    /**
     * The entity is nullable, so null can be written here as well.
     */
    suspend fun saveLikeResource(
        userId: String,
        partnerId: String,
        entity: LikeResourceEntity?,
    ) = localStorage.setValue(
        key = buildKey(userId, partnerId),
        value = entity,
        clazz = LikeResourceEntity::class.java,
    )
}
