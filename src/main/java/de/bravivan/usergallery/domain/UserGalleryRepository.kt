/*
 * Domain-facing gallery contract that fetches, reorders by a list of photo ids, and deletes, with
 * every result wrapped in Result.
 */
package de.bravivan.usergallery.domain

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.Result

interface UserGalleryRepository {
    suspend fun getUserPhotos(): Result<List<UserPhoto>>
    suspend fun orderUserPhotos(photoIds: List<Int>): Result<List<UserPhoto>>
    suspend fun deleteUserPhoto(photoId: Int): Result<Unit>
}
